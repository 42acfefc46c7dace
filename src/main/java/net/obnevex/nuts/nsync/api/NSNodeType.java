package net.obnevex.nuts.nsync.api;

/**
 * What a node is.
 */
public enum NSNodeType {
    FILE,
    DIRECTORY,
    OTHER,
    NOT_FOUND,
}

package net.obnevex.jvmon.api.util;

public enum Format {
    PLAIN,
    TREE
}

package net.obnevex.nuts.util;

/**
 * An enum with an id of its own.
 */
public interface NEnum {
    String id();
}

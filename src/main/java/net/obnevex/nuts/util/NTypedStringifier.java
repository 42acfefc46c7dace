package net.obnevex.nuts.util;

/**
 * Turns a value of a known type into text and back.
 */
public interface NTypedStringifier {
    <T> String toString(T value, Class<T> type);

    <T> T fromString(String value, Class<T> type);
}

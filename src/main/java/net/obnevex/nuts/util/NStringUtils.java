package net.obnevex.nuts.util;

/**
 * String helpers.
 */
public class NStringUtils {
    /**
     * The string without leading and trailing white space; null stays null.
     */
    public static String strip(String value) {
        return value == null ? null : value.strip();
    }
}

package net.obnevex.nuts.util;

/**
 * String helpers that take null for an answer.
 */
public final class NStringUtils {
    private NStringUtils() {
    }

    /**
     * The string without its leading and trailing white space; null stays null.
     */
    public static String strip(String value) {
        return value == null ? null : value.strip();
    }

    /**
     * The first value that is not blank, or null.
     */
    public static String firstNonBlank(String... values) {
        for (String value : values) {
            if (!NBlankable.isBlank(value)) {
                return value;
            }
        }
        return null;
    }
}

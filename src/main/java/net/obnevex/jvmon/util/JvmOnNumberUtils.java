package net.obnevex.jvmon.util;

/**
 * Number conversions.
 */
public class JvmOnNumberUtils {

    /**
     * The int in the text, or the default when there is none.
     */
    public static int convertToInt(String value, int defaultValue) {
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

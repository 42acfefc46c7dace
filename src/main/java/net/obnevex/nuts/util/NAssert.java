package net.obnevex.nuts.util;

/**
 * Checks of required values.
 */
public final class NAssert {
    private NAssert() {
    }

    /**
     * The value itself; a missing one is an error that names it.
     */
    public static <T> T requireNamedNonNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " is required");
        }
        return value;
    }
}

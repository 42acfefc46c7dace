package net.obnevex.nuts.util;

public final class NAssert {
    private NAssert() {
    }

    /**
     * The value; an IllegalArgumentException that names it when it is null.
     */
    public static <T> T requireNamedNonNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }
}

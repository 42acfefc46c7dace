/*
 * Checks arguments and throws NIllegalArgumentException with a message naming the argument.
 */
package net.obnevex.nuts.util;

import net.obnevex.nuts.text.NMsg;

/**
 * Argument checks.
 */
public class NAssert {
    private NAssert() {
    }

    /**
     * Returns the value unchanged, so the check can wrap an assignment.
     */
    public static <T> T requireNamedNonNull(T value, String name) {
        if (value == null) {
            throw new NIllegalArgumentException(NMsg.ofC("%s should not be null", name));
        }
        return value;
    }
}

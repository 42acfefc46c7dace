package net.obnevex.nuts.io;

import net.obnevex.nuts.text.NMsg;

/**
 * The session's trace: messages for the user, apart from the program's output (standard error).
 */
public class NTrace {
    private NTrace() {
    }

    public static void println(NMsg message) {
        System.err.println(message);
    }
}

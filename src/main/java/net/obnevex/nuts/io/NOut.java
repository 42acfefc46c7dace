package net.obnevex.nuts.io;

import net.obnevex.nuts.core.NSession;

/**
 * The session's standard output.
 */
public class NOut {
    private NOut() {
    }

    public static void println(Object value) {
        NSession.of().out().println(String.valueOf(value));
    }
}

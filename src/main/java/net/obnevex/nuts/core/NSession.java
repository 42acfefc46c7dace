package net.obnevex.nuts.core;

import net.obnevex.nuts.io.NPrintStream;

/**
 * The nuts session: what the running code prints to.
 */
public class NSession {
    private static final NSession DEFAULT = new NSession();

    protected NSession() {
    }

    /**
     * The program's session.
     */
    public static NSession of() {
        return DEFAULT;
    }

    /**
     * The program's standard output, as it stands when called.
     */
    public NPrintStream out() {
        return NPrintStream.ofSystem();
    }

    /**
     * The program's error output, as it stands when called.
     */
    public NPrintStream err() {
        return new NPrintStream(System.err, System.console() != null);
    }

    /**
     * Whether detailed traces are printed; off.
     */
    public boolean isTrace() {
        return false;
    }
}

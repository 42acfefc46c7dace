package net.obnevex.nuts.core;

import java.util.function.Supplier;

import net.obnevex.nuts.io.NPrintStream;

/**
 * The nuts session: what the running code prints to.
 */
public class NSession {
    private static final NSession DEFAULT = new NSession();
    private boolean bot;
    private boolean json;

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

    /**
     * A session of its own with this one's options.
     */
    public NSession copy() {
        NSession copy = new NSession();
        copy.bot = bot;
        copy.json = json;
        return copy;
    }

    /**
     * Whether the session runs unattended (no question asked).
     */
    public NSession setBot(boolean bot) {
        this.bot = bot;
        return this;
    }

    /**
     * Asks for JSON output.
     */
    public NSession json() {
        json = true;
        return this;
    }

    public void runWith(Runnable runnable) {
        runnable.run();
    }

    public <T> T callWith(Supplier<T> supplier) {
        return supplier.get();
    }
}

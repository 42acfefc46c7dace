package net.obnevex.nuts;

/**
 * An application run by nuts: its start calls {@link #run()} once, within the current session.
 */
public interface NApplication {
    void run();
}

package net.obnevex.nuts.mon;

import java.time.Duration;

/**
 * Measures the time since it was started; its text is the elapsed time.
 */
public class NChronometer {
    private final long start = System.nanoTime();

    public static NChronometer startNow() {
        return new NChronometer();
    }

    @Override
    public String toString() {
        return Duration.ofNanos(System.nanoTime() - start).toString().substring(2).toLowerCase();
    }
}

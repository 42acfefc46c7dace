package net.obnevex.nuts.concurrent;

/**
 * A call that gives a value.
 */
public interface NCallable<T> {
    T call();
}

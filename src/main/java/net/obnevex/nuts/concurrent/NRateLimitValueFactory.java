/*
 * Keeps the NRateLimitValueStore given to of, without checking it, and returns it from store; the
 * factory has no other state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NRateLimitValueFactory {
    private final NRateLimitValueStore store;

    private NRateLimitValueFactory(NRateLimitValueStore store) {
        this.store = store;
    }

    public static NRateLimitValueFactory of(NRateLimitValueStore store) {
        return new NRateLimitValueFactory(store);
    }

    public NRateLimitValueStore store() {
        return store;
    }
}

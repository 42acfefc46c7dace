/*
 * Keeps a single NCircuitBreakerCallStore from of, unchecked, and returns it from store; the
 * factory holds no other state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NCircuitBreakerCallFactory {
    private final NCircuitBreakerCallStore store;

    private NCircuitBreakerCallFactory(NCircuitBreakerCallStore store) {
        this.store = store;
    }

    public static NCircuitBreakerCallFactory of(NCircuitBreakerCallStore store) {
        return new NCircuitBreakerCallFactory(store);
    }

    public NCircuitBreakerCallStore store() {
        return store;
    }
}

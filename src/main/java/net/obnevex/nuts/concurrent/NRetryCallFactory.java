/*
 * Wraps a single NRetryCallStore from of and returns it unchanged from store; there is no other
 * state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NRetryCallFactory {
    private final NRetryCallStore store;

    private NRetryCallFactory(NRetryCallStore store) {
        this.store = store;
    }

    public static NRetryCallFactory of(NRetryCallStore store) {
        return new NRetryCallFactory(store);
    }

    public NRetryCallStore store() {
        return store;
    }
}

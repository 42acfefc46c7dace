/*
 * Holds one NRateLimitedValueStore passed to of; store returns that instance unchanged, and the
 * final field is its only state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NRateLimitedValueFactory {
    private final NRateLimitedValueStore store;

    private NRateLimitedValueFactory(NRateLimitedValueStore store) {
        this.store = store;
    }

    public static NRateLimitedValueFactory of(NRateLimitedValueStore store) {
        return new NRateLimitedValueFactory(store);
    }

    public NRateLimitedValueStore store() {
        return store;
    }
}

/*
 * Holds the NSagaStore passed to of and returns it from store; the factory keeps nothing else.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NSagaCallableFactory {
    private final NSagaStore store;

    private NSagaCallableFactory(NSagaStore store) {
        this.store = store;
    }

    public static NSagaCallableFactory of(NSagaStore store) {
        return new NSagaCallableFactory(store);
    }

    public NSagaStore store() {
        return store;
    }
}

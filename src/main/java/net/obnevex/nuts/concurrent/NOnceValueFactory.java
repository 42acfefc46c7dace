/*
 * Wraps the NOnceValueStore passed to of; store returns that same instance, and the field never
 * changes.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NOnceValueFactory {
    private final NOnceValueStore store;

    private NOnceValueFactory(NOnceValueStore store) {
        this.store = store;
    }

    public static NOnceValueFactory of(NOnceValueStore store) {
        return new NOnceValueFactory(store);
    }

    public NOnceValueStore store() {
        return store;
    }
}

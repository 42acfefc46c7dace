/*
 * Holds the NCachedValueStore passed to of and hands that same instance back from store; nothing
 * else is kept.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NCachedValueFactory {
    private final NCachedValueStore store;

    private NCachedValueFactory(NCachedValueStore store) {
        this.store = store;
    }

    public static NCachedValueFactory of(NCachedValueStore store) {
        return new NCachedValueFactory(store);
    }

    public NCachedValueStore store() {
        return store;
    }
}

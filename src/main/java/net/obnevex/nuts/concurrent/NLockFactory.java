/*
 * Holds one NLockStore, set once through of and returned unchanged by store; no other state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NLockFactory {
    private final NLockStore store;

    private NLockFactory(NLockStore store) {
        this.store = store;
    }

    public static NLockFactory of(NLockStore store) {
        return new NLockFactory(store);
    }

    public NLockStore store() {
        return store;
    }
}

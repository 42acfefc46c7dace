/*
 * Wraps one NBulkheadCallStore given to of; the final field is returned as is by store, and there
 * is no other state.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NBulkheadCallFactory {
    private final NBulkheadCallStore store;

    private NBulkheadCallFactory(NBulkheadCallStore store) {
        this.store = store;
    }

    public static NBulkheadCallFactory of(NBulkheadCallStore store) {
        return new NBulkheadCallFactory(store);
    }

    public NBulkheadCallStore store() {
        return store;
    }
}

/*
 * Wraps one NWorkBalancerStore given to of; store returns that same instance, and no other state
 * exists.
 */
package net.obnevex.nuts.concurrent;

/**
 * Makes its models persist through one store.
 */
public final class NWorkBalancerFactory {
    private final NWorkBalancerStore store;

    private NWorkBalancerFactory(NWorkBalancerStore store) {
        this.store = store;
    }

    public static NWorkBalancerFactory of(NWorkBalancerStore store) {
        return new NWorkBalancerFactory(store);
    }

    public NWorkBalancerStore store() {
        return store;
    }
}

package net.obnevex.nuts.concurrent;

/**
 * Keeps NCircuitBreakerCallModel by id; an unknown id loads as null.
 */
public interface NCircuitBreakerCallStore {
    NCircuitBreakerCallModel load(String id);

    void save(NCircuitBreakerCallModel model);
}

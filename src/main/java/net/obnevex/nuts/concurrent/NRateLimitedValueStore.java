package net.obnevex.nuts.concurrent;

/**
 * Keeps NRateLimitedValueModel by id; an unknown id loads as null.
 */
public interface NRateLimitedValueStore {
    NRateLimitedValueModel load(String id);

    void save(NRateLimitedValueModel model);
}

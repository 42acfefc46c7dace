package net.obnevex.nuts.concurrent;

/**
 * Keeps NRateLimitValueModel by id; an unknown id loads as null.
 */
public interface NRateLimitValueStore {
    NRateLimitValueModel load(String id);

    void save(NRateLimitValueModel model);
}

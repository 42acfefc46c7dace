package net.obnevex.nuts.concurrent;

/**
 * Keeps NWorkBalancerModel by id; an unknown id loads as null.
 */
public interface NWorkBalancerStore {
    NWorkBalancerModel load(String id);

    void save(NWorkBalancerModel model);
}

package net.obnevex.nuts.concurrent;

/**
 * Keeps NCachedValueModel by id; an unknown id loads as null.
 */
public interface NCachedValueStore {
    NCachedValueModel load(String id);

    void save(NCachedValueModel model);
}

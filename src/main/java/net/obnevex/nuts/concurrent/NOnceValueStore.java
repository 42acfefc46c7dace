package net.obnevex.nuts.concurrent;

/**
 * Keeps NOnceValueModel by id; an unknown id loads as null.
 */
public interface NOnceValueStore {
    NOnceValueModel load(String id);

    void save(NOnceValueModel model);
}

package net.obnevex.nuts.concurrent;

/**
 * Keeps NLockModel by id; an unknown id loads as null.
 */
public interface NLockStore {
    NLockModel load(String id);

    void save(NLockModel model);
}

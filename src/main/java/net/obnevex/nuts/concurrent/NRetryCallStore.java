package net.obnevex.nuts.concurrent;

/**
 * Keeps NRetryCallModel by id; an unknown id loads as null.
 */
public interface NRetryCallStore {
    NRetryCallModel load(String id);

    void save(NRetryCallModel model);
}

package net.obnevex.nuts.concurrent;

/**
 * Keeps NSagaModel by id; an unknown id loads as null.
 */
public interface NSagaStore {
    NSagaModel load(String id);

    void save(NSagaModel model);
}

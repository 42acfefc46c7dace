package net.obnevex.nuts.concurrent;

/**
 * Keeps NBulkheadCallModel by id; an unknown id loads as null.
 */
public interface NBulkheadCallStore {
    NBulkheadCallModel load(String id);

    void save(NBulkheadCallModel model);
}

package net.obnevex.nuts.concurrent;

/**
 * The state of a value that is computed once and then served from the cache. Only the id is stored here.
 */
public class NCachedValueModel {
    private String id;

    public String id() {
        return id;
    }

    public NCachedValueModel id(String id) {
        this.id = id;
        return this;
    }
}

package net.obnevex.nuts.concurrent;

/**
 * The state of a call that runs within a bulkhead, a bounded number of concurrent calls. Only the id is stored here.
 */
public class NBulkheadCallModel {
    private String id;

    public String id() {
        return id;
    }

    public NBulkheadCallModel id(String id) {
        this.id = id;
        return this;
    }
}

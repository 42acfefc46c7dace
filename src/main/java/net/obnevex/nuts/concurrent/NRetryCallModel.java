package net.obnevex.nuts.concurrent;

/**
 * The state of a call that is retried until it succeeds. Only the id is stored here.
 */
public class NRetryCallModel {
    private String id;

    public String id() {
        return id;
    }

    public NRetryCallModel id(String id) {
        this.id = id;
        return this;
    }
}

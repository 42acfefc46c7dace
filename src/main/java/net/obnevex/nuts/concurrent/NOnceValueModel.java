package net.obnevex.nuts.concurrent;

/**
 * The state of a value that is computed only once. Only the id is stored here.
 */
public class NOnceValueModel {
    private String id;

    public String id() {
        return id;
    }

    public NOnceValueModel id(String id) {
        this.id = id;
        return this;
    }
}

package net.obnevex.nuts.concurrent;

/**
 * The state of a lock shared through a store. Only the id is stored here.
 */
public class NLockModel {
    private String id;

    public String id() {
        return id;
    }

    public NLockModel id(String id) {
        this.id = id;
        return this;
    }
}

package net.obnevex.nuts.concurrent;

/**
 * The state of a saga: steps run in order, undone in reverse on failure. Only the id is stored here.
 */
public class NSagaModel {
    private String id;

    public String id() {
        return id;
    }

    public NSagaModel id(String id) {
        this.id = id;
        return this;
    }
}

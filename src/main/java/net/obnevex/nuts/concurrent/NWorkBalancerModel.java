package net.obnevex.nuts.concurrent;

/**
 * The state of a balancer that spreads work over workers. Only the id is stored here.
 */
public class NWorkBalancerModel {
    private String id;

    public String id() {
        return id;
    }

    public NWorkBalancerModel id(String id) {
        this.id = id;
        return this;
    }
}

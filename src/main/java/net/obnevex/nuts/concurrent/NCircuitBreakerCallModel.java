package net.obnevex.nuts.concurrent;

/**
 * The state of a call behind a circuit breaker. Only the id is stored here.
 */
public class NCircuitBreakerCallModel {
    private String id;

    public String id() {
        return id;
    }

    public NCircuitBreakerCallModel id(String id) {
        this.id = id;
        return this;
    }
}

package net.obnevex.nuts.concurrent;

import lombok.Getter;

/**
 * One limit of a rate-limited value: a strategy (such as a token bucket) that allows
 * {@code capacity} uses per {@code duration} milliseconds, with what is left of them and when they
 * were last refilled; {@code config} holds the strategy's own settings.
 */
@Getter
public class NRateLimitStrategyModel {
    private String id;
    private String strategy;
    private int capacity;
    private long duration;
    private double available;
    private long lastRefill;
    private byte[] config;

    protected NRateLimitStrategyModel() {
    }

    public NRateLimitStrategyModel(String id, String strategy, int capacity, long duration, double available, long lastRefill, byte[] config) {
        this.id = id;
        this.strategy = strategy;
        this.capacity = capacity;
        this.duration = duration;
        this.available = available;
        this.lastRefill = lastRefill;
        this.config = config;
    }
}

package net.obnevex.nuts.concurrent;

import lombok.Getter;

/**
 * The state of a rate-limited value: when it was last used and the strategies that limit it.
 */
@Getter
public class NRateLimitedValueModel {
    private final String id;
    private final long lastAccess;
    private final NRateLimitStrategyModel[] constraints;

    public NRateLimitedValueModel(String id, long lastAccess, NRateLimitStrategyModel[] constraints) {
        this.id = id;
        this.lastAccess = lastAccess;
        this.constraints = constraints;
    }
}

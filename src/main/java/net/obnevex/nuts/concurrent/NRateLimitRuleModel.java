package net.obnevex.nuts.concurrent;

/**
 * A rule of a rate-limited value, under the name of the first API generation; its whole body is
 * {@link NRateLimitStrategyModel}.
 */
public class NRateLimitRuleModel extends NRateLimitStrategyModel {
    private NRateLimitRuleModel() {
    }

    public NRateLimitRuleModel(String id, String strategy, int capacity, long duration, double available, long lastRefill, byte[] config) {
        super(id, strategy, capacity, duration, available, lastRefill, config);
    }
}

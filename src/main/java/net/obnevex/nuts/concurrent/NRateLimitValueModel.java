package net.obnevex.nuts.concurrent;

/**
 * The state of a rate-limited value: when it was last used and the rules that limit it.
 */
public class NRateLimitValueModel {
    private final String id;
    private final long lastAccess;
    private final NRateLimitRuleModel[] rules;

    public NRateLimitValueModel(String id, long lastAccess, NRateLimitRuleModel[] rules) {
        this.id = id;
        this.lastAccess = lastAccess;
        this.rules = rules;
    }

    public String id() {
        return id;
    }

    public long lastAccess() {
        return lastAccess;
    }

    public NRateLimitRuleModel[] rules() {
        return rules;
    }
}

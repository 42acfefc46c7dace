/*
 * Collects one tier's settings through chainable calls: module names go into ordered sets, and
 * everything else goes into an ordered property map that is read back as NLiteral.
 */
package net.obnevex.protos.extensions.multitenancy.infra.model;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import net.obnevex.nuts.util.NLiteral;

/**
 * One tier of an app family: its user cap, the modules it requires and recommends, and its other
 * properties (discounts, storage size...).
 */
@Getter
public class AppIdInfoBuilder {
    /**
     * Insertion-ordered sets, so modules keep the order in which they were first given and
     * repeated names are kept once.
     */
    private final Set<String> requiredModules = new LinkedHashSet<>();
    private final Set<String> recommendedModules = new LinkedHashSet<>();
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public AppIdInfoBuilder setMaxUsers(int maxUsers) {
        // Stored as the property maxUsers, so get("maxUsers") reads it back.
        return set("maxUsers", maxUsers);
    }

    public AppIdInfoBuilder addRequiredModules(String... modules) {
        requiredModules.addAll(Arrays.asList(modules));
        return this;
    }

    public AppIdInfoBuilder addRecommendedModules(String... modules) {
        recommendedModules.addAll(Arrays.asList(modules));
        return this;
    }

    public AppIdInfoBuilder set(String property, Object value) {
        // A later value for the same property replaces the earlier one in place.
        properties.put(property, value);
        return this;
    }

    public NLiteral get(String property) {
        return NLiteral.of(properties.get(property));
    }
}

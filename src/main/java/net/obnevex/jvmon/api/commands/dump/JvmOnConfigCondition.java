package net.obnevex.jvmon.api.commands.dump;

import net.obnevex.jvmon.api.util.ValuesTracker;
import net.obnevex.jvmon.api.visitor.NamePathValueCondition;
import net.obnevex.jvmon.api.visitor.NamePathValueConditionResult;

/**
 * A condition of a configuration, checked against the values of a visit.
 */
public abstract class JvmOnConfigCondition implements NamePathValueCondition {

    /**
     * Accepted by the first of the conditions that accepts, with its messages and values.
     */
    public static JvmOnConfigCondition ofOr(JvmOnConfigCondition... conditions) {
        return new JvmOnConfigCondition() {
            @Override
            public NamePathValueConditionResult accept(ValuesTracker valuesTracker) {
                for (JvmOnConfigCondition c : conditions) {
                    NamePathValueConditionResult r = c.accept(valuesTracker);
                    if (r.isAccepted()) {
                        return r;
                    }
                }
                return new NamePathValueConditionResult(false, null, null);
            }
        };
    }
}

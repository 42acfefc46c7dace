/*
 * Evaluates tracked values and returns an acceptance flag with messages and values.
 */
package net.obnevex.jvmon.api.visitor;

import net.obnevex.jvmon.api.util.ValuesTracker;

public interface NamePathValueCondition {

    NamePathValueConditionResult accept(ValuesTracker valuesTracker);
}

/*
 * Checks a condition written as text against a visit's tracked values through a single
 * MessageEvaluator, adding one message for each item on which the expression holds. Variables set
 * for one item stay in the evaluator, so later items see them unless they are overwritten.
 */
package net.obnevex.jvmon.api.commands.dump;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obnevex.jvmon.api.event.JvmOnEventMessage;
import net.obnevex.jvmon.api.event.PlainJvmOnEventMessage;
import net.obnevex.jvmon.api.expr.MessageEvaluator;
import net.obnevex.jvmon.api.util.ValuesTracker;
import net.obnevex.jvmon.api.visitor.NamePathValueConditionResult;

/**
 * A condition written as an expression: vars are evaluated in order, then expr; when it holds,
 * msg gives the message. With repeatExpr, this is done once per item it yields, the item bound
 * to repeatExprVar.
 */
public class JvmOnConfigConditionExpr extends JvmOnConfigCondition {
    public String id;
    public String msg;
    public String expr;
    public String repeatExpr;
    public String repeatExprVar;
    public Map<String, String> vars;
    public JvmOnSourceRequiredSource[] requireSources;

    public JvmOnConfigConditionExpr() {
    }

    @Override
    public NamePathValueConditionResult accept(ValuesTracker valuesTracker) {
        // Starts with no variables; vars and repeatExprVar fill it as items are processed.
        MessageEvaluator ev = new MessageEvaluator(new LinkedHashMap<>(), valuesTracker);
        List<PlainJvmOnEventMessage> messages = new ArrayList<>();
        // Without repeatExpr, a single null item makes the body run once; with it, the expression
        // must evaluate to a Collection, such as the list from findNamePathsAndVars.
        Collection<?> items = repeatExpr == null ? Collections.singletonList(null) : (Collection<?>) ev.eval(repeatExpr);
        for (Object item : items) {
            if (repeatExprVar != null) {
                ev.vars().put(repeatExprVar, item);
            }
            // Evaluated in the map's iteration order, so a var can use one set before it; a value
            // that does not parse is kept as its text.
            if (vars != null) {
                for (Map.Entry<String, String> e : vars.entrySet()) {
                    ev.vars().put(e.getKey(), ev.evalOrText(e.getValue()));
                }
            }
            // Only a Boolean true accepts; a number or string result never does.
            if (Boolean.TRUE.equals(ev.eval(expr))) {
                messages.add(new PlainJvmOnEventMessage(true, false, id, ev.processMessage(msg), "", 0, null));
            }
        }
        // Accepted when at least one item produced a message; the values are every get(...) read
        // over all items, including items that did not accept.
        return new NamePathValueConditionResult(!messages.isEmpty(), new JvmOnEventMessage(messages), ev.readValues());
    }
}

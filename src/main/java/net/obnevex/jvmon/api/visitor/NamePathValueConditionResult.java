/*
 * Outcome of a condition check: an acceptance flag, the event message and the values involved.
 */
package net.obnevex.jvmon.api.visitor;

import java.util.Collections;
import java.util.Map;

import net.obnevex.jvmon.api.event.JvmOnEventMessage;
import net.obnevex.jvmon.api.event.JvmOnParam;

public class NamePathValueConditionResult {
    private boolean accepted;
    private JvmOnEventMessage messages;
    private Map<JvmOnParam, Object> values;

    public NamePathValueConditionResult(boolean accepted, JvmOnEventMessage messages, Map<JvmOnParam, Object> values) {
        this.accepted = accepted;
        this.messages = messages;
        // A null map becomes an immutable empty map, so getValues never returns null; messages is
        // stored as given and may be null.
        this.values = values == null ? Collections.emptyMap() : values;
    }

    public Map<JvmOnParam, Object> getValues() {
        return values;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public JvmOnEventMessage getMessages() {
        return messages;
    }
}

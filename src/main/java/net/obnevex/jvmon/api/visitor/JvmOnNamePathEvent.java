/*
 * Carries one name-path event: its epoch-millisecond time, the event message, the values tracker
 * and a map of event values. getMessageList explodes the message into plain messages and keeps
 * those that matched or resolved. getSummary and getCondIdList derive condition ids from that
 * list.
 */
package net.obnevex.jvmon.api.visitor;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.jvmon.api.event.JvmOnEventMessage;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.event.PlainJvmOnEventMessage;
import net.obnevex.jvmon.api.util.ValuesTracker;

public class JvmOnNamePathEvent {

    private JvmOnEventMessage messages;
    private long time;
    private ValuesTracker valuesTracker;
    private Map<JvmOnParam, Object> eventValues;

    public JvmOnNamePathEvent(long time, JvmOnEventMessage messages, ValuesTracker valuesTracker, Map<JvmOnParam, Object> eventValues) {
        this.messages = messages;
        this.time = time;
        this.valuesTracker = valuesTracker;
        this.eventValues = eventValues;
    }

    public Map<JvmOnParam, Object> getEventValues() {
        return eventValues;
    }

    public ValuesTracker getValuesTracker() {
        return valuesTracker;
    }


    /**
     * The stored time is read as epoch milliseconds.
     */
    public Instant getDate() {
        return Instant.ofEpochMilli(time);
    }

    public long getTime() {
        return time;
    }

    /**
     * Joins the distinct condition ids with a space, middle dot and space, in first-seen order;
     * with no messages the result is an empty string.
     */
    public String getSummary() {
        return getMessageList().stream().filter(x -> x.isMatch() || x.isResolved())
                .map(x -> x.getConditionId())
                .distinct()
                .collect(Collectors.joining(" \u00b7 "));
    }

    /**
     * Keeps duplicates and message order, unlike getSummary.
     */
    public List<String> getCondIdList() {
        return getMessageList().stream().filter(x -> x.isMatch() || x.isResolved())
                .map(x -> x.getConditionId())
                .collect(Collectors.toList());
    }

    /**
     * Returns a new mutable empty list when no message is set.
     */
    public List<PlainJvmOnEventMessage> getMessageList() {
        JvmOnEventMessage m = getMessages();
        if (m != null) {
            return m.explode().stream().filter(x -> x.isMatch() || x.isResolved())
                    .collect(Collectors.toList())
                    ;
        }
        return new ArrayList<>();
    }

    public JvmOnEventMessage getMessages() {
        return messages;
    }
}

package net.obnevex.jvmon.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the conditions that an event reports.
 */
public class JvmOnEventMessage {
    private final List<PlainJvmOnEventMessage> messages;

    public JvmOnEventMessage(List<PlainJvmOnEventMessage> messages) {
        this.messages = messages;
    }

    /**
     * Each message on its own, in order; a new list.
     */
    public List<PlainJvmOnEventMessage> explode() {
        return new ArrayList<>(messages);
    }
}

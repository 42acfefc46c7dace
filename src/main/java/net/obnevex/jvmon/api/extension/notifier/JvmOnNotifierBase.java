package net.obnevex.jvmon.api.extension.notifier;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.jvmon.api.commands.dump.JvmOnCommandContext;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.expr.MessageEvaluator;
import net.obnevex.jvmon.api.util.ItemLocation;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.util.ValuesTracker;
import net.obnevex.jvmon.api.visitor.JvmOnNamePathEvent;
import net.obnevex.nuts.elem.NElement;

/**
 * A notifier, picked by one of its names in a configuration: it tells of the events that the
 * conditions raised.
 */
public abstract class JvmOnNotifierBase {
    protected JvmOnNotifierConfig config;
    private JvmOnCommandContext context;
    private Map<String, Object> varMap;
    private ItemLocation location;

    public abstract String[] names();

    public abstract Class<? extends JvmOnNotifierConfig>[] configTypes();

    public abstract JvmOnNotifierConfig parse(NElement element);

    public void configure(JvmOnNotifierConfig config, JvmOnCommandContext context, Map<String, Object> varMap, ItemLocation location) {
        this.config = config;
        this.context = context;
        this.varMap = varMap;
        this.location = location;
    }

    public abstract void onFireNotificationsImpl(String uuid, ValuesTracker valuesTracker, List<JvmOnNamePathEvent> events);

    /**
     * Tells of the events under a new id, unless there is none or the notifier is disabled.
     */
    public void fireNotifications(ValuesTracker valuesTracker, List<JvmOnNamePathEvent> events) {
        if (!events.isEmpty() && !Boolean.FALSE.equals(config.enabled)) {
            onFireNotificationsImpl(JvmOnUtils.createUUID(Instant.now()), valuesTracker, events);
        }
    }

    public JvmOnCommandContext getContext() {
        return context;
    }

    public ItemLocation getLocation() {
        return location;
    }

    public boolean isTestMode() {
        return Boolean.TRUE.equals(config.dry);
    }

    /**
     * The command's variables, the visit's start and the given values.
     */
    public Map<String, Object> vars(Map<String, Object> values, ValuesTracker valuesTracker) {
        Map<String, Object> all = new LinkedHashMap<>(varMap);
        all.put("date", JvmOnUtils.formatTimeStamp(valuesTracker.getStartVisitTime()));
        all.putAll(values);
        return all;
    }

    /**
     * Writes the events and the values they read to {@code folder/baseName.log} and returns the
     * values a message is built with: the variables, summary, messages and details (the file).
     */
    public LogDetails writeLogDetails(String uuid, ValuesTracker valuesTracker, List<JvmOnNamePathEvent> events, String folder, String baseName) {
        LogDetails d = new LogDetails();
        d.file = baseName;
        d.values = vars(new LinkedHashMap<>(Map.of("uuid", uuid)), valuesTracker);
        d.values.put("summary", events.stream().map(JvmOnNamePathEvent::getSummary).distinct().collect(Collectors.joining(" \u00b7 ")));
        d.values.put("messages", events.stream().flatMap(e -> e.getMessageList().stream())
                .map(m -> m.getConditionId() + " : " + m.getText()).collect(Collectors.joining("\n")));
        StringBuilder sb = new StringBuilder(d.values.get("messages") + "\n");
        for (JvmOnNamePathEvent e : events) {
            for (Map.Entry<JvmOnParam, Object> v : e.getEventValues().entrySet()) {
                sb.append(v.getKey()).append(" = ").append(v.getValue()).append('\n');
            }
        }
        File file = new File(folder, baseName + ".log");
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(file.toPath(), sb, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        d.values.put("details", file.getPath());
        return d;
    }

    public String buildMessage(String template, ValuesTracker valuesTracker, Map<String, Object> values) {
        return new MessageEvaluator(values, valuesTracker).processMessage(template);
    }

    /**
     * The details of one notification: the base name of its file and the values of its message.
     */
    public static class LogDetails {
        public String file;
        public Map<String, Object> values;
    }
}

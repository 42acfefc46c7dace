package net.obnevex.jvmon.api.util;

import net.obnevex.jvmon.api.event.JvmOnParam;

/**
 * One value of a sample with its name path; entries sort by the text of their path.
 */
public class JmxMonitoredEntry implements Comparable<JmxMonitoredEntry> {
    private final JvmOnParam name;
    private final Object value;

    public JmxMonitoredEntry(JvmOnParam name, Object value) {
        this.name = name;
        this.value = value;
    }

    public JvmOnParam getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(JmxMonitoredEntry o) {
        return name.toString().compareTo(o.name.toString());
    }
}

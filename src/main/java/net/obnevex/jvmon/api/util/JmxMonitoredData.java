/*
 * Holds one dated snapshot of JMX values, plus header and footer properties. Values are stored in
 * a map keyed by JvmOnParam that keeps insertion order. Thread dumps are stored flattened, one
 * entry per field, under keys derived from the Threading MBean's dumpAllThreads operation with
 * numeric suffixes. parseMThread and parseMThreads rebuild MThread objects from those entries on
 * demand. The getters return the live map and Properties objects, so callers fill the snapshot in
 * place.
 */
package net.obnevex.jvmon.api.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.extension.source.jvm.MThread;
import net.obnevex.jvmon.api.extension.source.jvm.MThreadStackItem;

public class JmxMonitoredData {

    private Date date;
    private Properties header = new Properties();
    private Properties footer = new Properties();
    private Map<JvmOnParam, Object> data = new LinkedHashMap<>();

    public Date getDate() {
        return date;
    }

    public JmxMonitoredData setDate(Date date) {
        this.date = date;
        return this;
    }

    /**
     * Builds a new list on each call and sorts it with JmxMonitoredEntry's natural ordering, so
     * the map's insertion order is not kept.
     */
    public List<JmxMonitoredEntry> getDataList() {
        List<JmxMonitoredEntry> all = new ArrayList<>();
        for (Map.Entry<JvmOnParam, Object> entry : data.entrySet()) {
            all.add(new JmxMonitoredEntry(entry.getKey(), entry.getValue()));
        }
        Collections.sort(all);
        return all;
    }

    /**
     * Returns the backing map itself, not a copy; both the readers and the writers of the snapshot
     * go through it.
     */
    public Map<JvmOnParam, Object> getData() {
        return data;
    }

    public Properties getHeader() {
        return header;
    }

    public Properties getFooter() {
        return footer;
    }

    @Override
    public String toString() {
        return "JmxMonitoredData{"
                + "date=" + date
                + '}';
    }

    /**
     * Each iterator walks thread indexes from 0 and stops at the first index where parseMThread
     * returns null, so a gap in the numbering ends the walk. hasNext parses and stores the thread,
     * and next returns what the previous hasNext found, so hasNext must be called before every
     * next.
     */
    public Iterable<MThread> parseMThreads() {
        return new Iterable<MThread>() {
            @Override
            public Iterator<MThread> iterator() {
                return new Iterator<MThread>() {
                    int index = 0;
                    MThread curr = null;

                    @Override
                    public boolean hasNext() {
                        curr = parseMThread(index);
                        return curr != null;
                    }

                    @Override
                    public MThread next() {
                        index++;
                        return curr;
                    }

                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException("Not supported yet.");
                    }
                };
            }
        };
    }

    /**
     * The index selects one thread through the key suffix, and it returns null when that thread
     * has no threadId entry. Stack frames are then read from stackTrace suffixes counting up from
     * 0. For each present frame, its className, fileName, methodName and lineNumber are collected.
     */
    public MThread parseMThread(int index) {
        JvmOnParam p = JvmOnParam.of("java.lang")
                .set("type", "Threading")
                .resolve("operations").resolve("dumpAllThreads").suffix(index);
        Integer threadId = toInteger(getData().get(p.resolve("threadId")));
        String threadName = (String) getData().get(p.resolve("threadName"));
        Integer waitedCount = toInteger(getData().get(p.resolve("waitedCount")));
        Integer blockedCount = toInteger(getData().get(p.resolve("blockedCount")));
        String lockName = (String) getData().get(p.resolve("lockName"));
        if (threadId != null) {
            // Counts frame suffixes; a missing frame still advances h, so each MThreadStackItem
            // keeps the same index as its source suffix.
            int h = 0;
            List<MThreadStackItem> items = new ArrayList<>();
            while (true) {
                JvmOnParam p2 = p.resolve("stackTrace").suffix(h);
                String className = (String) getData().get(p2.resolve("className"));
                if (className == null) {
                    // tolerate a few missing frames before assuming the end of the stack
                    if (h > 5) {
                        break;
                    }
                } else {
                    String fileName = (String) getData().get(p2.resolve("fileName"));
                    String methodName = (String) getData().get(p2.resolve("methodName"));
                    Integer lineNumber = toInteger(getData().get(p2.resolve("lineNumber")));
                    items.add(new MThreadStackItem(h, fileName, className, methodName, lineNumber));
                }
                h++;
            }
            return new MThread(threadId, threadName, waitedCount, blockedCount, lockName, items.toArray(new MThreadStackItem[0]));
        }
        return null;
    }

    /**
     * Null passes through. Any Number is narrowed with intValue, so a Long value is truncated. A
     * value that is not a Number throws ClassCastException.
     */
    private static Integer toInteger(Object value) {
        return value == null ? null : ((Number) value).intValue();
    }

}

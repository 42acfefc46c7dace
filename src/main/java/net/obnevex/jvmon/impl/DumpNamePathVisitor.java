/*
 * Serves as the visitor a dump run hands to a source. startVisit resets the tracker's new set,
 * starts a chronometer and prints a header line. Each null, primitive or other leaf then goes
 * through value(), which stores it in the tracker and prints one pair line, and endVisit prints a
 * footer that carries the chronometer. The callbacks for objects, arrays and empty containers
 * print nothing and return CONTINUE, so only leaves reach the output. startVisit has to come
 * before endVisit, because the footer is given the chronometer that startVisit creates.
 */
package net.obnevex.jvmon.impl;

import java.time.Instant;

import net.obnevex.jvmon.api.action.JvmOnActionData;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.jvmon.api.util.ValuesTracker;
import net.obnevex.jvmon.api.visitor.NamePathVisitor;
import net.obnevex.jvmon.util.JvmOnLogUtils;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.mon.NChronometer;

/**
 * Writes a visit to the run's output as a TSON record: the header, one line
 * {@code "name path": value} per value, and the footer. Each value is kept in the tracker.
 */
public class DumpNamePathVisitor implements NamePathVisitor {
    private final JvmOnActionData data;
    private final DefaultValuesTracker tracker;
    /**
     * Returned by getStartVisitTime; the footer takes Instant.now() instead.
     */
    private Instant start;
    private NChronometer chronometer;

    public DumpNamePathVisitor(JvmOnActionData data, DefaultValuesTracker tracker) {
        this.data = data;
        this.tracker = tracker;
    }

    @Override
    public void startVisit(Instant time) {
        start = time;
        chronometer = NChronometer.startNow();
        tracker.startVisit(time);
        // TsonJmxMonitoredDataReader drops value lines seen before a header, so the header goes
        // out first.
        data.getOut().println(JvmOnLogUtils.header(time, data.getRunId(), data.getConfig().getAppId(), data.getConfig().getServerId(), null));
    }

    @Override
    public Instant getStartVisitTime() {
        return start;
    }

    private JvmOnIterateOp value(JvmOnParam namePath, Object value) {
        tracker.put(namePath, value);
        // The key is the path's text, which the reader turns back into a path with
        // JvmOnParam.parse. On reading, only numbers, booleans and strings come back; any other
        // literal comes back as null.
        data.getOut().println(NElement.ofPair(namePath.toString(), NElement.ofLiteral(value)));
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitNull(JvmOnParam namePath, boolean last) {
        return value(namePath, null);
    }

    @Override
    public JvmOnIterateOp visitEmptyArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        // Empty arrays and objects leave no line and no tracker entry, so a path that holds only
        // an empty container is absent from the record.
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitEmptyObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitPrimitive(JvmOnParam namePath, Object obj, boolean last) {
        return value(namePath, obj);
    }

    @Override
    public JvmOnIterateOp visitOther(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return value(namePath, obj);
    }

    @Override
    public JvmOnIterateOp visitStartObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitEndObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitStartArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitEndArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last) {
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public void endVisit(boolean completed, ValuesTracker valuesTracker) {
        // The chronometer started in startVisit gives the footer the visit's elapsed time.
        data.getOut().println(JvmOnLogUtils.footer(Instant.now(), data.getRunId(), data.getConfig().getAppId(),
                data.getConfig().getServerId(), null, chronometer));
    }
}

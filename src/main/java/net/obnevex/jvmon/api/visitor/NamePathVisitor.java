/*
 * Callbacks for walking a value tree by name path: startVisit opens the walk, and start and end
 * calls bracket each object and array. Empty containers, nulls, primitives and other values each
 * get a single call. Each visit call returns a JvmOnIterateOp, and endVisit closes the walk with a
 * completed flag and the values tracker.
 */
package net.obnevex.jvmon.api.visitor;

import java.time.Instant;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.jvmon.api.util.ValuesTracker;

public interface NamePathVisitor {

    void startVisit(Instant time);

    Instant getStartVisitTime();

    JvmOnIterateOp visitNull(JvmOnParam namePath, boolean last);

    JvmOnIterateOp visitEmptyArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitEmptyObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitPrimitive(JvmOnParam namePath, Object obj, boolean last);

    JvmOnIterateOp visitOther(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitStartObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitEndObject(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitStartArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    JvmOnIterateOp visitEndArray(JvmOnParam namePath, Object obj, ItemType parentItemType, boolean last);

    void endVisit(boolean completed, ValuesTracker valuesTracker);

}

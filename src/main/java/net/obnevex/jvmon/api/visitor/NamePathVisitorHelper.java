/*
 * Walks an arbitrary value tree and reports it to a NamePathVisitor as null, primitive, array,
 * object or other events, giving each nested value a path built from its parent's JvmOnParam.
 * visitDefault picks the event from the value's runtime type. Arrays, collections, map entries and
 * maps get start and end events around their children, or a single empty event when they hold
 * nothing. Each child goes through visitDefaultInverted, which hands it to the optional
 * JvmOnObjectVisitor when one is given and otherwise recurses into visitDefault. A STOP from any
 * event or child ends the walk at once and is returned up every level.
 */
package net.obnevex.jvmon.api.visitor;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import javax.management.ObjectName;

import net.obnevex.jvmon.api.JObjectName;
import net.obnevex.jvmon.api.JvmOnConvertManager;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.extension.source.JvmOnObjectVisitor;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.nuts.core.NSession;

public class NamePathVisitorHelper {

    /**
     * Branch order matters: a value that is both a Collection and a Map.Entry, or both a Map.Entry
     * and a Map, is handled by the earlier branch. The extra flag, convertManager and session are
     * passed unchanged to every level.
     */
    public static JvmOnIterateOp visitDefault(
            JvmOnObjectVisitor sourceVisitor,
            JvmOnParam jvmOnParam, Object val,
            ItemType itemType,
            NamePathVisitor visitor, JvmOnConvertManager convertManager,
            boolean extra,
            NSession session
    ) {
        if (val == null) {
            return visitor.visitNull(jvmOnParam, extra);
        } else if (val instanceof Throwable) {
            // Throwables are not walked; each becomes one primitive text made of the marker prefix
            // followed by its toString.
            return visitor.visitPrimitive(jvmOnParam, "##ERROR## " + val.toString(), extra);
        } else if (val instanceof String || val instanceof Boolean || val instanceof Character || val instanceof Number) {
            return visitor.visitPrimitive(jvmOnParam, (val), extra);
        } else if (val instanceof JObjectName) {
            return visitor.visitPrimitive(jvmOnParam, val.toString(), extra);
        } else if (val instanceof ObjectName) {
            return visitor.visitPrimitive(jvmOnParam, val.toString(), extra);
        } else if (val.getClass().isArray()) {
            // Array.get boxes primitive elements, so an element of an int[] reaches the Number
            // branch in the recursive call.
            int size = Array.getLength(val);
            if (size == 0) {
                return visitor.visitEmptyArray(jvmOnParam, val, itemType, extra);
            } else {
                // If the start event returns STOP, no children are visited and no end event is
                // sent; the same holds when a child stops, so a stopped walk never gets the
                // matching end event.
                if (visitor.visitStartArray(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
                for (int i = 0; i < size; i++) {
                    // Each element's path is the parent's path with suffix(i), and its position
                    // goes to ItemType; for example, the third of three elements gets suffix(2)
                    // and listItem(2, 3).
                    if (visitDefaultInverted(sourceVisitor,
                            jvmOnParam.suffix(i), Array.get(val, i), ItemType.listItem(i, size), (visitor), (convertManager), extra, session
                    ) == JvmOnIterateOp.STOP) {
                        return JvmOnIterateOp.STOP;
                    }
                }
                return visitor.visitEndArray(jvmOnParam, val, itemType, extra);
            }
        } else if (val instanceof Collection) {
            Collection col = ((Collection) val);
            // size is read once before iterating and passed to every listItem call, while i
            // follows the collection's own iteration order.
            int size = col.size();
            if (size == 0) {
                return visitor.visitEmptyArray(jvmOnParam, val, itemType, extra);
            } else {
                if (visitor.visitStartArray(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
                int i = 0;
                for (Object item : col) {
                    if (visitDefaultInverted(sourceVisitor,
                            jvmOnParam.suffix(i), item, ItemType.listItem(i, size), (visitor), (convertManager), extra, session
                    ) == JvmOnIterateOp.STOP) {
                        return JvmOnIterateOp.STOP;
                    }
                    i++;
                }
                return visitor.visitEndArray(jvmOnParam, val, itemType, extra);
            }
        } else if (val instanceof Map.Entry) {
            if (visitor.visitStartObject(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            Map.Entry entry = (Map.Entry) val;
            // The key is visited first, under "key" as the first object item, and then the value,
            // under "value" as the last.
            if (visitDefaultInverted(sourceVisitor,
                    jvmOnParam.resolve("key"), entry.getKey(), ItemType.FIRST_OBJECT_ITEM, (visitor), (convertManager), extra, session
            ) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            if (visitDefaultInverted(sourceVisitor,
                    jvmOnParam.resolve("value"), entry.getValue(), ItemType.LAST_OBJECT_ITEM, (visitor), (convertManager), extra, session
            ) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            return visitor.visitEndObject(jvmOnParam, val, itemType, extra);
        } else if (val instanceof Map) {
            Map col = ((Map) val);
            int size = col.size();
            if (size == 0) {
                return visitor.visitEmptyObject(jvmOnParam, val, itemType, extra);
            }
            // A map is simple when every non-null key is a String, Boolean or Number. For such
            // keys String.valueOf gives the path segment. A null key keeps the map simple and
            // shows up as "null", while a Character key makes the map non-simple.
            boolean simple = true;
            for (Object k : col.keySet()) {
                if (k != null) {
                    if (!(k instanceof String) && !(k instanceof Boolean) && !(k instanceof Number)) {
                        simple = false;
                        break;
                    }
                }
            }
            if (simple) {
                if (visitor.visitStartObject(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
                int i = 0;
                for (Object item : col.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    // For example, keys "host" and 8080 resolve to paths ending in "host" and
                    // "8080"; the keys 1 and "1" both resolve to the same segment.
                    String vkey = String.valueOf(entry.getKey());
                    Object vval = entry.getValue();
                    if (visitDefaultInverted(sourceVisitor,
                            jvmOnParam.resolve(vkey), vval, ItemType.mapItem(i, size), (visitor), (convertManager), extra, session
                    ) == JvmOnIterateOp.STOP) {
                        return JvmOnIterateOp.STOP;
                    }
                    i++;
                }
                return visitor.visitEndObject(jvmOnParam, val, itemType, extra);
            } else {
                // A map with other keys is walked as its entry set under this map's itemType. That
                // set is an array of entries, each an object with "key" and "value" children under
                // suffix(i).
                return visitDefaultInverted(sourceVisitor, jvmOnParam, col.entrySet(), itemType, (visitor), (convertManager), extra, session);
            }
        } else {
            // Anything else reaches the visitor once, as its String.valueOf text; its fields are
            // not walked.
            return visitor.visitOther(jvmOnParam, String.valueOf(val), itemType, extra);
        }
    }

    /**
     * When sourceVisitor is null, the recursion stays in visitDefault with null, so the whole
     * subtree follows the default rules. When it is set, every nested value below the root goes to
     * it with the same visitor and arguments.
     */
    private static JvmOnIterateOp visitDefaultInverted(JvmOnObjectVisitor sourceVisitor,
                                                       JvmOnParam jvmOnParam,
                                                       Object val, ItemType itemType, NamePathVisitor visitor, JvmOnConvertManager convertManager, boolean extra, NSession session) {
        if (sourceVisitor != null) {
            return sourceVisitor.visitObject(jvmOnParam, val, (itemType), (visitor), (convertManager), extra, session);
        }else {
            return visitDefault(null, jvmOnParam, val, (itemType), (visitor), (convertManager), extra, session);
        }
    }

}

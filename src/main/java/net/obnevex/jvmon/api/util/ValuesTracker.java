/*
 * Read view of values keyed by name path, split into a new set and an all set, along with the
 * visit start time and a lookup of similar paths within a range.
 */
package net.obnevex.jvmon.api.util;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.obnevex.jvmon.api.event.JvmOnParam;

public interface ValuesTracker {


    Instant getStartVisitTime();

    boolean isNewValue(JvmOnParam namePath);

    Set<JvmOnParam> newKeySet();

    Set<JvmOnParam> allKeySet();

    Map<JvmOnParam, Object> allMap();

    Object getNewValue(JvmOnParam key);

    Object getAllValue(JvmOnParam key);

    List<JvmOnParam> getNamePathSimilar(JvmOnParam namePath, int startDtStart, int endDtStart);
}

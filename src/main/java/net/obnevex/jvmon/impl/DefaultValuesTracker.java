/*
 * Keeps two views of the values of a run: all holds the last value of each name path ever put, in
 * the order paths were first put, and news holds the paths put since the last startVisit. The map
 * and sets that the getters return are the live internal ones, not copies.
 */
package net.obnevex.jvmon.impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.ValuesTracker;

/**
 * The values of the visits of a run: all values by name path, and the paths set by the current
 * visit.
 */
public class DefaultValuesTracker implements ValuesTracker {
    private final Map<JvmOnParam, Object> all = new LinkedHashMap<>();
    private final Set<JvmOnParam> news = new LinkedHashSet<>();
    private Instant startVisitTime;

    public void startVisit(Instant time) {
        startVisitTime = time;
        // Only news is cleared, so values of earlier visits stay readable through getAllValue.
        news.clear();
    }

    public void put(JvmOnParam namePath, Object value) {
        all.put(namePath, value);
        news.add(namePath);
    }

    @Override
    public Instant getStartVisitTime() {
        return startVisitTime;
    }

    @Override
    public boolean isNewValue(JvmOnParam namePath) {
        return news.contains(namePath);
    }

    @Override
    public Set<JvmOnParam> newKeySet() {
        return news;
    }

    @Override
    public Set<JvmOnParam> allKeySet() {
        return all.keySet();
    }

    @Override
    public Map<JvmOnParam, Object> allMap() {
        return all;
    }

    @Override
    public Object getNewValue(JvmOnParam key) {
        // A path put in an earlier visit but not in this one gives null here, though getAllValue
        // still has it.
        return news.contains(key) ? all.get(key) : null;
    }

    @Override
    public Object getAllValue(JvmOnParam key) {
        return all.get(key);
    }

    /**
     * The paths that match namePath as a pattern, from the start-th match to before the end-th.
     */
    @Override
    public List<JvmOnParam> getNamePathSimilar(JvmOnParam namePath, int startDtStart, int endDtStart) {
        List<JvmOnParam> found = new ArrayList<>();
        for (JvmOnParam k : all.keySet()) {
            if (k.matches(namePath)) {
                found.add(k);
            }
        }
        // Both bounds are clamped to the match count and the end is held at or past the start:
        // with 5 matches, start 3 and end 1 give an empty list, and start 2 and end 9 give matches
        // 2 to 4. The result is a view on found.
        return found.subList(Math.min(startDtStart, found.size()), Math.min(Math.max(startDtStart, endDtStart), found.size()));
    }
}

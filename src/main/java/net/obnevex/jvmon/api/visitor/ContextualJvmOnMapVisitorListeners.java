/*
 * Keeps a per-thread list of map visitor listeners, so listeners registered on one thread are not
 * seen by others. Adding or removing a listener creates the thread's list on first use.
 */
package net.obnevex.jvmon.api.visitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContextualJvmOnMapVisitorListeners {

    static ThreadLocal<List<JvmOnMapVisitorListener>> contextualListeners = new ThreadLocal<>();

    public static void addContextualListeners(JvmOnMapVisitorListener li) {
        getOrCreateContextualListeners().add(li);
    }

    public static void removeContextualListeners(JvmOnMapVisitorListener li) {
        getOrCreateContextualListeners().remove(li);
    }

    /**
     * Returns a copy, so callers can iterate while listeners are added or removed; a thread with
     * no list gets an immutable empty list.
     */
    public static List<JvmOnMapVisitorListener> getContextualListeners() {
        List<JvmOnMapVisitorListener> w = contextualListeners.get();
        if (w == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(w);
    }

    private static List<JvmOnMapVisitorListener> getOrCreateContextualListeners() {
        List<JvmOnMapVisitorListener> w = contextualListeners.get();
        if (w == null) {
            w = new ArrayList<>();
            contextualListeners.set(w);
        }
        return w;
    }
}

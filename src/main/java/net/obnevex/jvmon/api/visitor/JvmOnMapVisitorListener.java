/*
 * Callbacks around a visit: start, each name-path event, then the end with the values tracker.
 */
package net.obnevex.jvmon.api.visitor;

import net.obnevex.jvmon.api.util.ValuesTracker;

public interface JvmOnMapVisitorListener {

    void onStartVisit();

    void onNamePathValue(JvmOnNamePathEvent e);

    void onEndVisit(ValuesTracker e);
}

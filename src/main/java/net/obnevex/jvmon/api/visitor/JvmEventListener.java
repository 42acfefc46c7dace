/*
 * Callback pair: one call at visit start and one per name-path event.
 */
package net.obnevex.jvmon.api.visitor;

public interface JvmEventListener {

    void onStartVisit();

    void onEvent(JvmOnNamePathEvent event);
}

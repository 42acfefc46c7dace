/*
 * Declares start and finish callbacks; the finish callback receives a Throwable cause.
 */
package net.obnevex.jvmon.api.visitor;

public interface ServiceWrapper {

    void onStart();

    void onFinish(Throwable cause);
}

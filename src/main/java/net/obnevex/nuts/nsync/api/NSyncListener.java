package net.obnevex.nuts.nsync.api;

/**
 * Told of each step of a sync run.
 */
public interface NSyncListener {
    void onStart(NSyncListenerContext context);

    void onAdded(NSyncListenerContext context);

    void onUpdated(NSyncListenerContext context);

    void onDeleted(NSyncListenerContext context);

    void onUnchanged(NSyncListenerContext context);

    void onError(NSyncListenerContext context);

    void onFinish(NSyncListenerContext context);
}

/*
 * Writes plain-text sync progress to the session's error stream, but only while session.isTrace()
 * is true. The flag is checked on every event, so turning trace on or off mid-run takes effect at
 * the next event. Most lines end with prog, which appends " :: " and the context's string.
 */
package net.obnevex.nuts.nsync.util;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSyncListener;
import net.obnevex.nuts.nsync.api.NSyncListenerContext;

public class SessionLogNSyncListener implements NSyncListener {
    private NSession session;

    public SessionLogNSyncListener(NSession session) {
        this.session = session;
    }

    @Override
    public void onAdded(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        // E.g. an added target t gives "ADD t :: " followed by the context's text.
        session.err().println("ADD " + r.currentTo() + prog(r));
    }

    @Override
    public void onUpdated(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        session.err().println("UPDATE " + r.currentTo() + prog(r));
    }

    @Override
    public void onDeleted(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        session.err().println("DELETE " + r.currentTo() + prog(r));
    }

    @Override
    public void onUnchanged(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        // Unchanged items print no label or target, only " :: " and the context.
        session.err().println(prog(r));
    }

    @Override
    public void onError(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        session.err().println("ERROR " + r.currentTo() + " : " + r.currentErrorMessage() + prog(r));
    }

    @Override
    public void onFinish(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        session.err().println(prog(r));
    }

    @Override
    public void onStart(NSyncListenerContext r) {
        if (!session.isTrace()) {
            return;
        }
        // Start prints only the label, without the context.
        session.err().println("START");
    }

    private String prog(NSyncListenerContext r) {
        return " :: " + r.toString();
    }
}

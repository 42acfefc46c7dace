/*
 * Prints one styled line per synchronization event to the session's output stream. Each event
 * handler picks a label and a text style and delegates to one of three private formatters:
 * per-item events go through logNode, start and finish through logGlobal, and errors through
 * logErr. Every line begins with the current instant and the styled label and ends with the
 * context's own string form.
 */
package net.obnevex.nuts.nsync.util;

import java.time.Instant;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSyncListener;
import net.obnevex.nuts.nsync.api.NSyncListenerContext;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.text.NTextStyle;

public class LogNSyncListener implements NSyncListener {
    @Override
    public void onAdded(NSyncListenerContext r) {
        NSession session = r.session();
        logNode(session, "ADD", NTextStyle.primary3(), r);
    }

    @Override
    public void onUpdated(NSyncListenerContext r) {
        NSession session = r.session();
        logNode(session, "UPDATE", NTextStyle.warn(), r);
    }

    @Override
    public void onDeleted(NSyncListenerContext r) {
        NSession session = r.session();
        logNode(session, "DELETED", NTextStyle.primary4(), r);
    }

    @Override
    public void onUnchanged(NSyncListenerContext r) {
        NSession session = r.session();
        // Unchanged items share the style used for ADD, so only the label tells them apart.
        logNode(session, "UNCHANGED", NTextStyle.primary3(), r);
    }

    @Override
    public void onError(NSyncListenerContext r) {
        NSession session = r.session();
        logErr(session, r);
    }

    @Override
    public void onFinish(NSyncListenerContext r) {
        NSession session = r.session();
        logGlobal(session, "FINISH", NTextStyle.primary1(), r);
    }

    @Override
    public void onStart(NSyncListenerContext r) {
        NSession session = r.session();
        logGlobal(session, "START", NTextStyle.primary1(), r);
    }

    /**
     * Per-item line: [instant][LABEL] target :: context, where target is r.currentTo().
     */
    private void logNode(NSession session, String action, NTextStyle style, NSyncListenerContext r) {
        session.out().println(
                NMsg.ofC(
                        "[%s][%s] %s :: %s",
                        Instant.now(), NMsg.ofStyled(action, style), r.currentTo(), r
                )
        );
    }

    /**
     * Omits the target, printing [instant][LABEL] context.
     */
    private void logGlobal(NSession session, String action, NTextStyle style, NSyncListenerContext r) {
        session.out().println(
                NMsg.ofC(
                        "[%s][%s] %s",
                        Instant.now(), NMsg.ofStyled(action, style), r
                )
        );
    }

    /**
     * Adds r.currentErrorMessage() between target and context, with the label fixed to ERROR in
     * error style.
     */
    private void logErr(NSession session, NSyncListenerContext r) {
        session.out().println(
                NMsg.ofC(
                        "[%s][%s] %s :: %s :: %s",
                        Instant.now(), NMsg.ofStyled("ERROR", NTextStyle.error()), r.currentTo(), r.currentErrorMessage(), r
                )
        );
    }

}

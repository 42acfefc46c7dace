/*
 * Keeps a list of sync listeners and exposes them as a single listener through curr(). Every add
 * or remove rebuilds curr: no listeners gives the shared no-op EMPTY, one gives that listener
 * itself, and more give a composite that forwards each event to each of them in insertion order.
 * Null arguments are ignored.
 */
package net.obnevex.nuts.nsync.util;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.nsync.api.NSyncListener;
import net.obnevex.nuts.nsync.api.NSyncListenerContext;

public class NSyncListenerHelper {

    public static final Empty EMPTY = new Empty();
    /**
     * Starts as EMPTY so curr() never returns null, even before any add.
     */
    private NSyncListener curr = EMPTY;

    private List<NSyncListener> all = new ArrayList<>();

    public void add(NSyncListener listener) {
        if (listener != null) {
            // Duplicates are kept, so a listener added twice is notified twice per event.
            all.add(listener);
            update();
        }
    }

    public void remove(NSyncListener listener) {
        if (listener != null) {
            // List.remove drops only the first equal entry; removing an absent listener leaves the
            // list as it is.
            all.remove(listener);
            update();
        }
    }

    public NSyncListener curr() {
        return curr;
    }

    private void update() {
        if (all.isEmpty()) {
            curr = EMPTY;
        } else if (all.size() == 1) {
            curr = all.get(0);
        } else {
            // toArray copies the list, so a composite already handed out by curr() keeps its old
            // members after later changes.
            curr = new MyNSyncListener(all.toArray(new NSyncListener[0]));
        }
    }

    /**
     * Every method is a no-op, letting callers fire events without checking whether any listener
     * exists.
     */
    private static class Empty implements NSyncListener {
        @Override
        public void onAdded(NSyncListenerContext r) {

        }

        @Override
        public void onUpdated(NSyncListenerContext r) {

        }

        @Override
        public void onDeleted(NSyncListenerContext r) {

        }

        @Override
        public void onError(NSyncListenerContext r) {

        }

        @Override
        public void onFinish(NSyncListenerContext r) {

        }

        @Override
        public void onStart(NSyncListenerContext r) {

        }

        @Override
        public void onUnchanged(NSyncListenerContext r) {

        }
    }

    private class MyNSyncListener implements NSyncListener {
        NSyncListener[] all;

        public MyNSyncListener(NSyncListener[] all) {
            this.all = all;
        }

        @Override
        public void onAdded(NSyncListenerContext r) {
            // Listeners run in sequence; an exception from one stops the rest from being called
            // for that event.
            for (NSyncListener li : all) {
                li.onAdded(r);
            }
        }

        @Override
        public void onUpdated(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onUpdated(r);
            }
        }

        @Override
        public void onDeleted(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onDeleted(r);
            }
        }

        @Override
        public void onUnchanged(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onUnchanged(r);
            }
        }

        @Override
        public void onError(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onError(r);
            }
        }

        @Override
        public void onFinish(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onFinish(r);
            }
        }

        @Override
        public void onStart(NSyncListenerContext r) {
            for (NSyncListener li : all) {
                li.onStart(r);
            }
        }
    }
}

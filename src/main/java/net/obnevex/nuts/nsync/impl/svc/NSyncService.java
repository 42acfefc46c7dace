/*
 * Makes a target node tree match a source tree, walking both depth-first with an explicit stack of
 * node pairs instead of recursion. For each pair it creates, rewrites, deletes or leaves the
 * target node. Every outcome is counted in one result context whose counters listeners see as the
 * run goes. The delete flag, the file hash comparator and the listeners registered here reach the
 * walk through an NSyncServiceContext. The string overload first resolves both paths through
 * NSNodes.
 */
package net.obnevex.nuts.nsync.impl.svc;

import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Stack;
import java.util.function.Consumer;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSyncListener;
import net.obnevex.nuts.nsync.api.NSyncResult;
import net.obnevex.nuts.nsync.api.NSyncServiceContext;
import net.obnevex.nuts.nsync.api.SyncHash;
import net.obnevex.nuts.nsync.impl.hash.SyncHashImpl;
import net.obnevex.nuts.nsync.util.NSyncListenerHelper;

public class NSyncService {
    /**
     * sameHash on this comparator decides whether a target file that already exists is rewritten.
     */
    private final SyncHash hash = new SyncHashImpl();
    /**
     * When false, target nodes with no source counterpart stay in place and are counted as
     * nonDeleted instead of deleted.
     */
    private boolean delete = false;
    private final NSyncListenerHelper listeners = new NSyncListenerHelper();

    public NSyncService addListener(NSyncListener listener) {
        listeners.add(listener);
        return this;
    }

    public NSyncService removeListener(NSyncListener listener) {
        listeners.remove(listener);
        return this;
    }

    public boolean isDelete() {
        return delete;
    }

    public NSyncService setDelete(boolean delete) {
        this.delete = delete;
        return this;
    }

    public NSyncResult sync(String from, String to) {
        return sync(NSNodes.of(from), NSNodes.of(to));
    }

    /**
     * The anonymous context reads the service fields on each call. Calling setDelete during a run
     * therefore changes how later nodes are handled. The listener is read only once, at the start
     * of sync(context).
     */
    public NSyncResult sync(NSNode from, NSNode to) {
        return sync(new NSyncServiceContext() {
            @Override
            public NSNode from() {
                return from;
            }

            @Override
            public NSNode to() {
                return to;
            }

            @Override
            public NSyncListener listener() {
                return listeners.curr();
            }

            @Override
            public boolean delete() {
                return delete;
            }

            @Override
            public SyncHash hash() {
                return hash;
            }
        });
    }

    /**
     * One pending unit of work. targetAlreadyExists is null when the target's existence must still
     * be probed, and true or false when the parent's listing already settled it.
     */
    private static class SyncSimpleOp {
        NSNode from;
        NSNode to;
        Boolean targetAlreadyExists;

        public SyncSimpleOp(NSNode from, NSNode to, Boolean targetAlreadyExists) {
            this.from = from;
            this.to = to;
            this.targetAlreadyExists = targetAlreadyExists;
            if (targetAlreadyExists != null) {
                boolean good = to.exists();
                if (good != this.targetAlreadyExists) {
                }
            }
        }
    }

    /**
     * If the source is missing, listeners get onStart then onFinish and the result has all counts
     * at zero. Otherwise expected is set from the source hierarchy size before any node is
     * handled, so progress has a denominator from the first event. Pairs pop last-in first-out, so
     * a directory's children are finished before its remaining siblings.
     */
    public NSyncResult sync(NSyncServiceContext context) {
        NSession session = NSession.of();
        NSNode from = context.from();
        NSNode to = context.to();
        NSyncListener listener = context.listener();
        NsyncResultContext cc = new NsyncResultContext();
        cc.global.startTime = Instant.now();
        cc.global.session = session;
        cc.global.from = from;
        cc.global.to = to;
        listener.onStart(cc);
        if (!from.exists()) {
            cc.global.endTime = Instant.now();
            listener.onFinish(cc);
            return cc.toResult();
        }
        cc.global.expected = from.countHierarchy();
        Stack<SyncSimpleOp> pending = new Stack<>();
        // The root pair passes null so its target is checked with exists().
        pending.push(new SyncSimpleOp(from, to, null));
        while (!pending.isEmpty()) {
            SyncSimpleOp op = pending.pop();
            // copyRef is a shallow clone: the counters in global are shared, while currentFrom,
            // currentTo and currentErrorMessage belong to this op only.
            runIteration(op, cc.copyRef(), context, listener, session, pending::push);
        }
        cc.global.endTime = Instant.now();
        listener.onFinish(cc);
        return cc.toResult();
    }

    /**
     * Sorts each pair into one of four cases by whether the source and target exist, and records
     * its own outcome on the shared counters. Work on child pairs is not done here but pushed
     * through the consumer.
     */
    private void runIteration(SyncSimpleOp op, NsyncResultContext cc, NSyncServiceContext context, NSyncListener listener, NSession session, Consumer<SyncSimpleOp> stack) {
        cc.currentFrom = op.from;
        cc.currentTo = op.to;
        cc.currentErrorMessage = null;
        boolean fexists = op.from.exists();
        boolean texists = false;
        // A known value from the parent saves one exists() call per child.
        if (op.targetAlreadyExists == null) {
            texists = op.to.exists();
        } else {
            texists = op.targetAlreadyExists;
        }
        // Neither side exists. This can happen for a child that no longer exists on the source
        // side when its pair is popped, and it counts as unchanged.
        if (!fexists && !texists) {
            //unchanged
            cc.global.unchanged++;
            listener.onUnchanged(cc);
        } else if (!fexists && texists) {
            //deleted
            if (context.delete()) {
                op.to.delete();
                cc.global.deleted++;
                listener.onDeleted(cc);
            } else {
                //undeleted
                cc.global.nonDeleted++;
            }
        } else if (fexists && !texists) {
            // A new directory counts as one creation. Each of its children is pushed with false,
            // because the target directory was just made and holds none of them.
            if (op.from.isDirectory()) {
                op.to.mkdir();
                cc.global.created++;
                listener.onAdded(cc);
                for (NSNode child : op.from.children()) {
                    stack.accept(new SyncSimpleOp(child, op.to.child(child.getName()), false));
                }
            } else {
                // A missing target file is filled from the source within the session.
                op.to.write(op.from,session);
                cc.global.created ++;
                listener.onAdded(cc);
            }
        } else {
            //exists on both sides
            boolean fdir = op.from.isDirectory();
            boolean tdir = op.to.isDirectory();
            // A file facing a directory counts as an error. The message goes only on this pair's
            // context copy, and neither side is changed or descended into.
            if (fdir != tdir) {
                //err: cannot sync one directory and one file
                cc.global.errors++;
                cc.currentErrorMessage = "mismatch file<>dir";
                listener.onError(cc
                );
            } else {
                if (!fdir) {
                    //file...
                    if (!context.hash().sameHash(op.from, op.to)) {
                        op.to.write(op.from,session);
                        cc.global.changed++;
                        listener.onUpdated(cc);
                    } else {
                        cc.global.unchanged++;
                        listener.onUnchanged(cc);
                    }
                } else {
                    // Pairs the two child lists by exact name. Each target child can be claimed by
                    // at most one source child, so duplicate names pair one to one. For example,
                    // from [a, b] and to [b, c]: a gets a new target child and false, b is paired
                    // with the existing b and true, and c is left unmatched.
                    NSNode[] fromChildren = op.from.children();
                    NSNode[] toChildren = op.to.children();
                    Arrays.sort(fromChildren, Comparator.comparing(NSNode::getName));
                    Arrays.sort(toChildren, Comparator.comparing(NSNode::getName));
                    boolean[] matched = new boolean[toChildren.length];
                    for (int i = 0; i < fromChildren.length; i++) {
                        NSNode fromNode = fromChildren[i];
                        NSNode toNode = null;
                        for (int j = 0; j < toChildren.length; j++) {
                            if (matched[j]) {
                                //already used
                            } else {
                                NSNode candidate = toChildren[j];
                                if (fromNode.getName().equals(candidate.getName())
                                ) {
                                    matched[j] = true;
                                    toNode = candidate;
                                    break;
                                }
                            }
                        }
                        if (toNode == null) {
                            stack.accept(new SyncSimpleOp(fromNode, op.to.child(fromNode.getName()), false));
                        } else {
                            stack.accept(new SyncSimpleOp(fromNode, toNode, true));
                        }
                    }
                    // Each unmatched target child gets one delete() call and one count, whatever
                    // it contains. Its subtree is not walked.
                    for (int j = 0; j < toChildren.length; j++) {
                        if (!matched[j]) {
                            //non processed
                            if (context.delete()) {
                                toChildren[j].delete();
                                cc.global.deleted++;
                                listener.onDeleted(cc);
                            } else {
                                cc.global.nonDeleted++;
                            }
                        }
                    }
                }
            }
        }
    }

}

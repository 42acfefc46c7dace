package net.obnevex.nuts.nsync;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSyncListener;
import net.obnevex.nuts.nsync.api.NSyncResult;
import net.obnevex.nuts.nsync.api.NSyncServiceContext;
import net.obnevex.nuts.nsync.api.SyncHash;
import net.obnevex.nuts.nsync.impl.hash.SyncHashImpl;
import net.obnevex.nuts.nsync.impl.svc.NSNodes;
import net.obnevex.nuts.nsync.impl.svc.NSyncService;
import net.obnevex.nuts.nsync.util.HashAlgo;
import net.obnevex.nuts.nsync.util.LogNSyncListener;
import net.obnevex.nuts.text.NMsg;

/**
 * The nsync start: syncs a source folder to a target folder or URL, printing each step and the
 * result. Arguments: {@code [--delete] [--hash=FAST|MD5|SHA512] <from> <to>}, a folder being an
 * absolute path and a URL {@code http(s)://base}, either with an optional {@code ::sub} path.
 */
public class NSyncMain {
    private static final String USAGE = "usage: [--delete] [--hash=FAST|MD5|SHA512] <from> <to>";

    public static void main(String[] args) {
        try {
            run(args);
        } catch (IllegalArgumentException e) {
            NSession.of().err().println(e.getMessage() + "\n" + USAGE);
            System.exit(2);
        }
    }

    public static NSyncResult run(String... args) {
        boolean delete = false;
        String hash = HashAlgo.FAST.name();
        List<String> paths = new ArrayList<>();
        for (String arg : args) {
            if (arg.equals("--delete")) {
                delete = true;
            } else if (arg.startsWith("--hash=")) {
                hash = HashAlgo.valueOf(arg.substring(7).toUpperCase()).name();
            } else {
                paths.add(arg);
            }
        }
        if (paths.size() != 2) {
            throw new IllegalArgumentException("expected a source and a target, got " + paths);
        }
        NSyncResult result = new NSyncService().sync(new Options(NSNodes.of(paths.get(0)), NSNodes.of(paths.get(1)),
                new LogNSyncListener(), delete, new SyncHashImpl(hash)));
        NSession.of().out().println(NMsg.ofC("%s", result));
        return result;
    }

    private record Options(NSNode from, NSNode to, NSyncListener listener, boolean delete, SyncHash hash)
            implements NSyncServiceContext {
    }
}

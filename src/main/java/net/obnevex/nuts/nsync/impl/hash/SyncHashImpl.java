package net.obnevex.nuts.nsync.impl.hash;

import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.SyncHash;
import net.obnevex.nuts.nsync.util.HashAlgo;

/**
 * Compares two nodes by their hashes in one algorithm, FAST (the length) unless another is given.
 */
public class SyncHashImpl implements SyncHash {
    private final String algo;

    public SyncHashImpl() {
        this(HashAlgo.FAST.name());
    }

    public SyncHashImpl(String algo) {
        this.algo = algo;
    }

    @Override
    public boolean sameHash(NSNode a, NSNode b) {
        return a.hash(algo).equals(b.hash(algo));
    }
}

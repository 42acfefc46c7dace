package net.obnevex.nuts.nsync.api;

/**
 * Tells whether two nodes have the same content.
 */
public interface SyncHash {
    boolean sameHash(NSNode a, NSNode b);
}

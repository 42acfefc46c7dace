package net.obnevex.nuts.nsync.api;

import net.obnevex.nuts.nsync.impl.PathNode;

/**
 * A tree of nodes, on disk or remote, that answers for its nodes.
 */
public interface NSNodeStore {
    String getId();

    NSHasher hasher();

    NSNode get(String path);

    NSNode[] get(String[] paths);

    NSNode child(NSNode node, String name);

    NSNode[] children(NSNode node);

    long length(NSNode node);

    String hash(String algo, PathNode node);

    String[] hash(String algo, PathNode[] nodes);

    boolean delete(NSNode node);

    boolean[] delete(NSNode[] nodes);

    long countHierarchy(NSNode node);

    long[] countHierarchy(NSNode[] nodes);
}

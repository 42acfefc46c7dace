/*
 * Abstract node store that works through paths: it keeps the hasher and sends both hash methods to
 * it. It finds a child by resolving a name against the parent's path and looking the result up
 * through the single-path get. It gets a batch of nodes by calling that single-path get once per
 * entry. Creating, reading, writing, naming and typing nodes are left to subclasses.
 */
package net.obnevex.nuts.nsync.impl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import net.obnevex.nuts.nsync.api.NSHasher;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSNodeStore;
import net.obnevex.nuts.nsync.api.NSNodeType;

public abstract class PathNodeStore implements NSNodeStore {

    protected NSHasher hasher;

    public PathNodeStore(NSHasher hasher) {
        this.hasher = hasher;
    }

    @Override
    public NSHasher hasher() {
        return hasher;
    }

    @Override
    public NSNode child(NSNode other, String name) {
        // The cast throws ClassCastException for any node that is not a PathNode.
        PathNode n = (PathNode) other;
        NSPath path = n.getPath();
        return get(path.resolve(name).getPath());
    }

    public abstract boolean mkdir(NSNode node);

    public abstract boolean[] mkdir(NSNode[] nodes);

    public abstract String getName(NSNode node);

    public abstract NSNodeType getType(NSNode node);

    @Override
    public NSNode[] get(String[] path) {
        // The result is index-aligned with the input, so each slot holds whatever get returns for
        // the path at the same index.
        return Arrays.stream(path).map(x -> get(x)).toArray(NSNode[]::new);
    }

    public boolean isDirectory(NSNode node) {
        return getType(node) == NSNodeType.DIRECTORY;
    }

    public abstract boolean exists(NSNode node);

    public abstract InputStream read(NSNode node);

    public abstract OutputStream getOutputStream(NSNode node);

    @Override
    public String[] hash(String algo, PathNode[] nodes) {
        return hasher.hash(algo, nodes);
    }

    @Override
    public String hash(String algo, PathNode node) {
        return hasher.hash(algo, node);
    }
}

package net.obnevex.nuts.nsync.impl;

/**
 * The path of a node within its store, "/" being the root.
 */
public class NSPath {
    private final String path;

    public NSPath(String path) {
        this.path = path;
    }

    public NSPath resolve(String name) {
        return new NSPath(path.endsWith("/") ? path + name : path + "/" + name);
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}

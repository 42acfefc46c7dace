/*
 * Immutable position of an item inside a resource, kept as a file label plus a dotted path with
 * bracketed indexes. Every navigation method returns a new instance and leaves the receiver
 * unchanged, so one parent can serve as the base for many children. toString joins file and path
 * into one text, for example "conf.tson::a.b[2]".
 */
package net.obnevex.jvmon.api.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class ItemLocation implements Cloneable {

    private String file;
    private String path;

    /**
     * A null resource becomes "<?>" and a null path becomes "". Thanks to this, path is never null
     * and the isEmpty checks below are always valid.
     */
    public ItemLocation(String resource, String path) {
        this.file = resource == null ? "<?>" : resource;
        this.path = path == null ? "" : path;
    }

    public static ItemLocation root(String resource) {
        return new ItemLocation(resource, null);
    }

    /**
     * Uses the canonical path of the file, which can throw IOException; that exception is rethrown
     * as UncheckedIOException.
     */
    public static ItemLocation root(File resource) {
        try {
            return new ItemLocation(resource.getCanonicalPath(), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * From the root, ("x", 2) gives "x[2]"; from "a", it gives "a.x[2]". A null or empty name
     * throws.
     */
    public ItemLocation indexedChild(String s, int index) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("unexpected " + s);
        }
        return new ItemLocation(file, this.path.isEmpty() ? (s + "[" + index + "]") : (path + "." + s + "[" + index + "]"));
    }

    /**
     * From the root, "a" gives "a"; from "a", "b" gives "a.b". The dot appears only when a path
     * already exists, so the path never starts with one.
     */
    public ItemLocation child(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("unexpected " + s);
        }
        return new ItemLocation(file, this.path.isEmpty() ? (s) : (path + "." + s));
    }

    /**
     * Appends an index without a dot. From "a.x", index 3 gives "a.x[3]"; from the root it gives
     * "[3]".
     */
    public ItemLocation index(int index) {
        return new ItemLocation(file, this.path.isEmpty() ? ("[" + index + "]") : (path + "[" + index + "]"));
    }

    @Override
    public String toString() {
        // The empty root path prints as "/", so a root location reads as, for example,
        // "conf.tson::/".
        return file + "::" + (path.isEmpty() ? "/" : path);
    }

    @Override
    protected ItemLocation clone() {
        try {
            return (ItemLocation) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public ItemLocation copy(){
        return clone();
    }
}

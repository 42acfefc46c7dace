/*
 * Declares a node in a tree that can be synchronized: size, hierarchy count, type, existence and
 * hash queries, byte reading and writing, child lookup, directory creation and deletion, and
 * formatting as a message.
 */
package net.obnevex.nuts.nsync.api;

import java.io.InputStream;
import java.io.OutputStream;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.text.NMsgFormattable;

public interface NSNode extends NMsgFormattable {

    long length();

    long countHierarchy();

    void mkdir();

    String getName();

    NSNodeType getType();

    boolean isDirectory();

    boolean exists();

    String hash(String algo);

    InputStream read();

    NSNode[] children();

    NSNode child(String name);

    OutputStream getOutputStream();

    void write(NSNode other, NSession session);

    void write(InputStream in);

    void delete();

}

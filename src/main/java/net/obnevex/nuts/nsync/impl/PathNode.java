/*
 * Binds a path and an opaque user object to a PathNodeStore, and forwards most NSNode queries and
 * mutations to that store with itself as the argument, so the store decides what the user object
 * means. The node caches nothing beyond these three references. Copying between nodes happens
 * here. write(NSNode, NSession) opens the other node's stream, wraps it in a progress-logging
 * filter, and pumps it into the output stream this node's store provides.
 */
package net.obnevex.nuts.nsync.impl;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.DecimalFormat;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSNodeType;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.text.NTextStyle;

/**
 * Path aware Node. Comprises NodeStore and UserObject ( file)
 */
public class PathNode implements NSNode {

    /**
     * Backing store that interprets this node; every forwarding method passes this node back to
     * it.
     */
    private PathNodeStore store;
    /**
     * Store-specific payload, such as the RemoteFileInfo snapshot in the HTTP store; this class
     * only hands it out.
     */
    private Object userObject;
    private NSPath path;

    public PathNode(Object userObject, NSPath path, PathNodeStore store) {
        this.path = path;
        this.userObject = userObject;
        this.store = store;
    }

    /**
     * Returns the same object as getUserObject.
     */
    public Object getFile() {
        return userObject;
    }

    public Object getUserObject() {
        return userObject;
    }

    @Override
    public long length() {
        return store.length(this);
    }

    public NSPath getPath() {
        return path;
    }

    @Override
    public NSNode[] children() {
        return store.children(this);
    }

    @Override
    public NSNode child(String name) {
        return store.child(this, name);
    }

    @Override
    public void delete() {
        store.delete(this);
    }

    @Override
    public long countHierarchy() {
        return store.countHierarchy(this);
    }

    /**
     * Prefixes the store hash with the node type, so a file and a directory with equal store
     * hashes still differ (FILE:abc versus DIRECTORY:abc). A missing node yields an empty string
     * without asking the store.
     */
    @Override
    public String hash(String algo) {
        NSNodeType type = getType();
        if (type == NSNodeType.NOT_FOUND) {
            return "";
        }
        return getType() + ":" + store.hash(algo, this);
    }

    /**
     * Copies in 4096-byte chunks until read returns zero or end of stream. The output stream from
     * the store is closed here, and for the HTTP store that close is what uploads the data. The
     * input stream is left for the caller to close.
     */
    @Override
    public void write(InputStream in) {
        try (OutputStream os = getOutputStream()) {
            byte[] buffer = new byte[4096];
            int c;
            while ((c = in.read(buffer)) > 0) {
                os.write(buffer, 0, c);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * The length is read first so the logger can compute percentages. The wrapped input is closed
     * after copying, and IO failures are rethrown as UncheckedIOException.
     */
    @Override
    public void write(NSNode other, NSession session) {
        long len = other.length();
        try (InputStream in = new LogInputStreamImpl(other.read(), len, other.toMsg(), session)) {
            write(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public void mkdir() {
        store.mkdir(this);
    }

    @Override
    public String getName() {
        return store.getName(this);
    }

    @Override
    public NSNodeType getType() {
        return store.getType(this);
    }

    @Override
    public boolean isDirectory() {
        return store.isDirectory(this);
    }

    @Override
    public boolean exists() {
        return store.exists(this);
    }

    @Override
    public InputStream read() {
        return store.read(this);
    }

    @Override
    public OutputStream getOutputStream() {
        return store.getOutputStream(this);
    }

    @Override
    public String toString() {
        // Store id and path joined by a colon; the plain-text counterpart of toMsg.
        return store.getId() + ":" + path;
    }

    /**
     * Pass-through stream that counts consumed bytes against the declared length and prints a
     * percentage to the session output at most once per second.
     */
    private static class LogInputStreamImpl extends FilterInputStream {

        private long length;
        private long remains;
        private long lastLogged;
        private NMsg msg;
        private NSession session;

        public LogInputStreamImpl(InputStream in, long length, NMsg msg, NSession session) {
            super(in);
            this.length = length;
            this.remains = length;
            this.msg = msg;
            this.session = session;
        }

        @Override
        public boolean markSupported() {
            return super.markSupported();
        }

        @Override
        public synchronized void reset() throws IOException {
            super.reset();
        }

        @Override
        public synchronized void mark(int readlimit) {
            super.mark(readlimit);
        }

        @Override
        public void close() throws IOException {
            super.close();
        }

        @Override
        public int available() throws IOException {
            return super.available();
        }

        /**
         * Subtracts the bytes consumed from remains, ignoring -1 end-of-stream results, and prints
         * when more than a second has passed since the last print. lastLogged starts at zero, so
         * the first read always prints. With length 10000 and 2500 bytes read, remains is 7500 and
         * the line shows 25.0%. A length of zero or less leaves remains non-positive, so nothing
         * is logged and the division is never reached. Logging also stops once remains falls to
         * zero.
         */
        private void onRead(long count) {
            long now = System.currentTimeMillis();
            if (remains > 0) {
                if (count > 0 && remains > 0) {
                    remains -= count;
                }
                if (now - lastLogged > 1000) {
                    session.out().println(NMsg.ofC("[%s] %s%s", msg, new DecimalFormat("00.0").format((length - remains) * 100.0 / length), "%"));
                    lastLogged = now;
                }
            }
        }

        @Override
        public long skip(long n) throws IOException {
            // Skipped bytes count as consumed for progress.
            long skipped = super.skip(n);
            onRead(skipped);
            return skipped;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int count = super.read(b, off, len);
            onRead(count);
            return count;
        }

        @Override
        public int read(byte[] b) throws IOException {
            // Calls the wrapped stream directly because FilterInputStream.read(byte[]) delegates
            // to read(byte[], int, int), which would count the same bytes twice.
            int count = in.read(b);
            onRead(count);
            return count;
        }

        @Override
        public int read() throws IOException {
            int count = super.read();
            // A byte read counts as one; end of stream (-1) counts as zero.
            onRead(count >= 0 ? 1 : 0);
            return count;
        }
    }

    @Override
    public NMsg toMsg() {
        // Styled form of toString: store id and path in distinct text styles, separated by ::.
        return NMsg.ofC("%s :: %s", NMsg.ofStyled(store.getId(), NTextStyle.primary3()), NMsg.ofStyled(String.valueOf(path), NTextStyle.path()));
    }
}

package net.obnevex.nuts.nsync.impl;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.DecimalFormat;

import net.obnevex.nuts.NSession;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSNodeType;
import net.obnevex.nuts.text.NTextStyle;
import net.obnevex.nuts.util.NMsg;

public class PathNode implements NSNode {

    private PathNodeStore store;
    private Object userObject;
    private NSPath path;

    public PathNode(Object userObject, NSPath path, PathNodeStore store) {
        this.path = path;
        this.userObject = userObject;
        this.store = store;
    }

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

    @Override
    public String hash(String level) {
        NSNodeType tc = getType();
        if (tc == NSNodeType.NOT_FOUND) {
            return "";
        }
        return getType() + ":" + store.hash(level, this);
    }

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
        return store.getId() + ":" + path;
    }

    /**
     * Pass-through stream that prints copy progress of a source of known length to the session
     * output.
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
         * Updates progress after each read or skip; a count of -1 at end of stream, or 0, leaves
         * remains unchanged. Prints at most once per second, and the first call always prints
         * because lastLogged starts at 0.
         */
        private void onRead(long count) {
            long now = System.currentTimeMillis();
            // Once remains reaches zero or below nothing more is printed; this guard also keeps
            // length above zero for the percentage below.
            if (remains > 0) {
                if (count > 0) {
                    if (remains > 0) {
                        remains -= count;
                    }
                }
                if (now - lastLogged > 1000) {
                    // Percentage of bytes consumed, e.g. length 2000 and remains 500 give "75.0%";
                    // the "00.0" pattern pads small values, 7.5 prints as "07.5".
                    session.out()
                            .println(NMsg.ofC("[%s] %s%s", this.msg,
                            new DecimalFormat("00.0").format((length - remains) * 100.0 / length), "%"
                    ));
                    lastLogged = now;
                }
            }
        }

        @Override
        public long skip(long n) throws IOException {
            long count = super.skip(n);
            onRead(count);
            return count;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int count = super.read(b, off, len);
            onRead(count);
            return count;
        }

        @Override
        public int read(byte[] b) throws IOException {
            int count = super.read(b);
            onRead(count);
            return count;
        }

        @Override
        public int read() throws IOException {
            int count = super.read();
            // Single-byte read returns the byte value or -1, so it counts as one byte or none.
            onRead(count >= 0 ? 1 : 0);
            return count;
        }
    }

    @Override
    public NMsg toMsg() {
        return NMsg.ofC("%s :: %s", NMsg.ofStyled(store.getId(), NTextStyle.primary3()), NMsg.ofStyled(String.valueOf(path), NTextStyle.path()));
    }
}

/*
 * Closes the wrapped stream once either read form reports the end, so a reader that drains it need
 * not close it.
 */
package net.obnevex.protos.core.infra.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that closes itself once its end is read.
 */
public class AutoCloseInputStream extends FilterInputStream {
    public AutoCloseInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b < 0) {
            close();
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Only -1 closes; reading zero bytes, as when len is 0, does not.
        if (n < 0) {
            close();
        }
        return n;
    }
}

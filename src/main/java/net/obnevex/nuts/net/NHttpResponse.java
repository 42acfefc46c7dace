package net.obnevex.nuts.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The answer to an HTTP request; its content is read once.
 */
public class NHttpResponse {
    private final String request;
    private final int status;
    private final InputStream in;

    NHttpResponse(String request, int status, InputStream in) {
        this.request = request;
        this.status = status;
        this.in = in;
    }

    /**
     * This response when it succeeded; else an error with the status and the content.
     */
    public NHttpResponse failFast() {
        if (status >= 400) {
            throw new IllegalStateException(request + " failed with status " + status + ": " + contentAsString());
        }
        return this;
    }

    public String contentAsString() {
        try (InputStream is = in) {
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The content, read through {@link #inputStream()}.
     */
    public NHttpResponse content() {
        return this;
    }

    public InputStream inputStream() {
        return in;
    }
}

package net.obnevex.nuts.net;

import java.net.http.HttpClient;

/**
 * An HTTP client: makes the requests, which run on it.
 */
public class NHttpClient {
    private final HttpClient client = HttpClient.newHttpClient();

    public static NHttpClient of() {
        return new NHttpClient();
    }

    public NHttpRequest POST(String url) {
        return new NHttpRequest(client, "POST", url);
    }

    public NHttpRequest DELETE(String url) {
        return new NHttpRequest(client, "DELETE", url);
    }
}

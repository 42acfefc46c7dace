/*
 * Implements a node store over a remote file service reached by HTTP. Each operation sends a
 * request to an endpoint under the base URL (/info, /read, /write, /mkdir, /delete, /hash), and
 * JSON replies are parsed with Gson. Nodes are PathNodes whose user object is a RemoteFileInfo
 * snapshot taken when the node was fetched. Length, type, name, existence and child names
 * therefore come from that snapshot without further requests, while reads, writes, directory
 * creation, deletion, hierarchy counts and non-FAST hashes go to the server. Lookups are batched
 * at 100 paths per /info request, and writes are buffered in a temp file and uploaded when the
 * stream closes.
 */
package net.obnevex.nuts.nsync.impl.http;

import com.google.gson.Gson;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.collections.NMaps;
import net.obnevex.nuts.io.NPath;
import net.obnevex.nuts.net.NHttpClient;
import net.obnevex.nuts.net.NHttpRequest;
import net.obnevex.nuts.net.NHttpResponse;
import net.obnevex.nuts.nsync.api.NSHasher;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSNodeType;
import net.obnevex.nuts.nsync.impl.NSPath;
import net.obnevex.nuts.nsync.impl.PathNode;
import net.obnevex.nuts.nsync.impl.PathNodeStore;
import net.obnevex.nuts.util.NBlankable;

public class HttpFsNodeStore extends PathNodeStore {

    /**
     * Shared by the store and the default WebHasher.
     */
    private NHttpClient httpClient;
    /**
     * Prefix of every endpoint URL; also used, in parentheses, as the store id.
     */
    private String baseUrl;

    public HttpFsNodeStore(String baseUrl) {
        this(baseUrl, null);
    }

    /**
     * The parent is built with null, and the inherited hasher is then set here, falling back to a
     * server-backed WebHasher when none is given.
     */
    public HttpFsNodeStore(String baseUrl, NSHasher hasher) {
        super(null);
        this.baseUrl = baseUrl;
        httpClient = NHttpClient.of();
        this.hasher = hasher == null ? new WebHasher(httpClient) : hasher;
    }

    /**
     * JSON body for /info; countHierarchy asks the server to include descendant counts.
     */
    private static class InfoReq {

        String[] path;
        boolean countHierarchy;
    }

    /**
     * JSON body listing the paths for /delete and /mkdir.
     */
    private static class PathOnlyReq {

        String[] path;
    }

    /**
     * JSON body for /hash: the paths and the algorithm name.
     */
    private static class HashReq {

        String[] path;

        String hash;
    }

    /**
     * JSON body for /read naming a single path.
     */
    private static class RwReq {

        String path;
    }

    /**
     * Posts one batch of paths to /info and wraps each returned entry in a PathNode. The node path
     * comes from the server's reply, not from the request.
     */
    private NSNode[] infoPart(String[] path, boolean countHierarchy) {

        InfoReq r = new InfoReq();
        r.path = path;
        r.countHierarchy = countHierarchy;

        NHttpResponse t = prepare(httpClient.POST(baseUrl() + "/info"))
                .jsonRequestBody(r)
                .run().failFast();
        RemoteFileInfo0[] ri = loadAs(t, RemoteFileInfo0[].class);
        return Arrays.stream(ri)
                .map(x -> new PathNode(new RemoteFileInfo(x), new NSPath(x.path), this)).toArray(PathNode[]::new);
    }

    @Override
    public NSNode[] get(String[] path) {
        return get(path, false);
    }

    @Override
    public long length(NSNode node) {
        RemoteFileInfo file = fileInfo(node);
        return file.size;
    }

    /**
     * Limits each /info request to 100 paths. For example, 250 paths make three calls of 100, 100
     * and 50, with results concatenated in call order. An empty array makes no request and returns
     * an empty array.
     */
    public NSNode[] get(String[] path, boolean countHierarchy) {
        List<NSNode> ret = new ArrayList<>();
        List<String> buff = new ArrayList<>();
        for (String s : path) {
            buff.add(s);
            if (buff.size() >= 100) {
                ret.addAll(
                        Arrays.asList(infoPart(buff.toArray(new String[0]), countHierarchy))
                );
                buff.clear();
            }
        }
        if (!buff.isEmpty()) {
            ret.addAll(
                    Arrays.asList(infoPart(buff.toArray(new String[0]), countHierarchy))
            );
            buff.clear();
        }
        return ret.toArray(new NSNode[0]);
    }

    @Override
    public NSNode get(String path) {
        // Fetches a single path and takes the first entry of the reply.
        return infoPart(new String[]{path}, false)[0];
    }

    @Override
    public NSNode[] children(NSNode other) {
        // Takes the child names recorded in this node's snapshot, resolves each against the node's
        // path, and fetches fresh info for them in batches. A null child list gives an empty
        // array. The node must be a PathNode.
        RemoteFileInfo file = fileInfo(other);
        PathNode n = (PathNode) other;
        NSPath path = n.getPath();
        String[] files = file.children;
        if (files == null) {
            return new NSNode[0];
        }
        return get(Arrays.stream(files).map(x -> path.resolve(x).getPath()).toArray((String[]::new)));
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Takes the text after the last slash of the server-reported path: a/b/c gives c, and a path
     * without a slash is returned whole.
     */
    @Override
    public String getName(NSNode node) {
        String p = fileInfo(node).path;
        int i = p.lastIndexOf('/');
        if (i >= 0) {
            return p.substring(i + 1);
        }
        return p;
    }

    @Override
    public NSNodeType getType(NSNode node) {
        RemoteFileInfo file = fileInfo(node);
        return file.type;
    }

    private static NHttpRequest prepare(NHttpRequest request) {
        return request;
    }

    /**
     * Nodes from this store carry a RemoteFileInfo as user object; any other node fails the casts
     * with ClassCastException.
     */
    private static RemoteFileInfo fileInfo(NSNode node) {
        PathNode f = (PathNode) node;
        return (RemoteFileInfo) (f).getUserObject();
    }

    @Override
    public boolean exists(NSNode node) {
        // Existence is judged from the snapshot type, without a request.
        return fileInfo(node).type != NSNodeType.NOT_FOUND;
    }

    @Override
    public boolean delete(NSNode node) {
        // Single-node form of the batch delete, returning its one result.
        return delete(new NSNode[]{node})[0];
    }

    /**
     * Sends all paths in one DELETE request and returns the server's boolean array.
     */
    @Override
    public boolean[] delete(NSNode[] node) {
        PathOnlyReq r = new PathOnlyReq();
        r.path = Arrays.stream(node).map(x -> fileInfo(x).path).toArray(String[]::new);
        NHttpResponse t = prepare(httpClient.DELETE(baseUrl() + "/delete"))
                .jsonRequestBody(r)
                .run().failFast();
        return loadAs(t, boolean[].class);
    }

    /**
     * Returns the response content stream as is; the caller reads and closes it.
     */
    @Override
    public InputStream read(NSNode node) {
        RwReq r = new RwReq();
        r.path = fileInfo(node).path;
        NHttpResponse t = prepare(httpClient.POST(baseUrl() + "/read"))
                .jsonRequestBody(r)
                .run().failFast();
        return t.content().inputStream();
    }

    @Override
    public boolean mkdir(NSNode node) {
        return mkdir(new NSNode[]{node})[0];
    }

    /**
     * Creates all directories in one /mkdir request and returns the server's boolean array.
     */
    @Override
    public boolean[] mkdir(NSNode[] node) {
        PathOnlyReq r = new PathOnlyReq();
        r.path = Arrays.stream(node).map(x -> fileInfo(x).path).toArray(String[]::new);
        NHttpResponse t = prepare(httpClient.POST(baseUrl() + "/mkdir"))
                .jsonRequestBody(r)
                .run().failFast();
        return loadAs(t, boolean[].class);
    }

    @Override
    public String getId() {
        return "(" + baseUrl() + ")";
    }

    @Override
    public long countHierarchy(NSNode node) {
        return countHierarchy(new NSNode[]{node})[0];
    }

    /**
     * Unlike the snapshot-based getters, the counts come from a fresh /info request with
     * countHierarchy set, keeping only each entry's count.
     */
    @Override
    public long[] countHierarchy(NSNode[] node) {
        InfoReq req = new InfoReq();
        req.path = Arrays.stream(node).map(x -> fileInfo(x).path).toArray(String[]::new);
        req.countHierarchy = true;
        NHttpResponse t = prepare(httpClient.POST(baseUrl() + "/info"))
                .jsonRequestBody(req)
                .run().failFast();
        RemoteFileInfo0[] ri = loadAs(t, RemoteFileInfo0[].class);
        return Arrays.stream(ri).mapToLong(x -> x.countHierarchy).toArray();
    }

    @Override
    public OutputStream getOutputStream(NSNode node) {
        // The target path is taken from the snapshot now, before any bytes are written.
        RemoteFileInfo file = fileInfo(node);
        // content is buffered in a temp file and uploaded on close
        NPath temp = NPath.ofTempFile();
        OutputStream out = temp.outputStream();
        return new FilterOutputStream(out) {

            // Keeps a second close from uploading again or deleting the temp file twice.
            boolean closed = false;

            @Override
            public void close() throws IOException {
                if (!closed) {
                    closed = true;
                    // The temp file stream is closed before upload so all buffered bytes are on
                    // disk.
                    super.close();
                    try {
                        prepare(httpClient.POST(baseUrl() + "/write"))
                                .formUrlEncoded(NMaps.of("path", file.path))
                                .requestBody(temp)
                                .run().failFast();
                    } finally {
                        // The temp file is removed whether or not the upload succeeds.
                        temp.delete();
                    }
                }
            }
        };
    }

    /**
     * Reads the whole response body as text and parses it as JSON into the given class, with a new
     * Gson per call.
     */
    public static <T> T loadAs(NHttpResponse r, java.lang.Class<T> clazz) {
        Gson gson = new Gson();
        String contentAsString = r.contentAsString();
        return gson.fromJson(contentAsString, clazz);
    }

    /**
     * Hasher used when none is supplied; it relies on the outer store's fileInfo and baseUrl.
     */
    private class WebHasher implements NSHasher {

        private NHttpClient httpClient;

        public WebHasher(NHttpClient httpClient) {
            this.httpClient = httpClient;
        }

        @Override
        public String hash(String algo, NSNode node) {
            return hash(algo, new NSNode[]{node})[0];
        }

        @Override
        public String[] hash(String algo, NSNode[] node) {
            switch (algo) {
                // FAST uses only the snapshot size, with no request. A 1024-byte file hashes to
                // 1024, so any two files of equal size match.
                case "FAST": {
                    return Arrays.stream(node).map(x -> {
                        RemoteFileInfo file = fileInfo(x);
                        return String.valueOf(file.size);
                    }).toArray(String[]::new);
                }
                // Any other algorithm name is forwarded to /hash with all paths in one request,
                // and the server's strings are returned.
                default: {
                    HashReq r = new HashReq();
                    r.path = Arrays.stream(node).map(x -> {
                        RemoteFileInfo file = fileInfo(x);
                        return String.valueOf(file.path);
                    }).toArray(String[]::new);
                    r.hash = algo;
                    NHttpResponse t = prepare(httpClient.POST(baseUrl() + "/hash"))
                            .jsonRequestBody(r)
                            .run().failFast();
                    return loadAs(t, String[].class);
                }
            }
        }

    }

    /**
     * Raw entry shape of /info replies, with the type still a free-form string.
     */
    public static class RemoteFileInfo0 {

        String path;
        String type;
        int countHierarchy;
        long size;
        String[] children;
    }

    /**
     * Entry with the type normalized to NSNodeType; this is the snapshot held by each node of this
     * store.
     */
    public static class RemoteFileInfo {

        String path;
        NSNodeType type;
        int countHierarchy;
        long size;
        String[] children;

        public RemoteFileInfo(RemoteFileInfo0 o) {
            this.path = o.path;
            this.countHierarchy = o.countHierarchy;
            this.size = o.size;
            this.children = o.children;
            // A missing or blank type means the entry was not found.
            if (NBlankable.isBlank(o.type)) {
                this.type = NSNodeType.NOT_FOUND;
            } else {
                // Codes are compared trimmed and upper-cased, so " dir " and "d" both map to
                // DIRECTORY.
                switch (o.type.trim().toUpperCase()) {
                    case "F":
                    case "FILE": {
                        this.type = NSNodeType.FILE;
                        break;
                    }
                    case "D":
                    case "DIR":
                    case "DIRECTORY": {
                        this.type = NSNodeType.DIRECTORY;
                        break;
                    }
                    case "O":
                    case "U":
                    case "OTHER":
                    case "UNKNOWN": {
                        this.type = NSNodeType.OTHER;
                        break;
                    }
                    case "E":
                    case "N":
                    case "NF":
                    case "ERROR":
                    case "":
                    case "NOT_FOUND": {
                        this.type = NSNodeType.NOT_FOUND;
                        break;
                    }
                    // Unrecognized codes, such as LINK, become NOT_FOUND instead of failing.
                    default: {
                        this.type = NSNodeType.NOT_FOUND;
                    }
                }
            }
        }

    }
}

/*
 * Turns a path string into a sync node. An http or https URL is served by an HttpFsNodeStore, and
 * an absolute local path is served by a LocalFsNodeStore. An optional "::" splits the store root
 * from the node path inside that store, and the node path defaults to "/". Any other string raises
 * IllegalArgumentException.
 */
package net.obnevex.nuts.nsync.impl.svc;

import java.io.File;

import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.impl.http.HttpFsNodeStore;
import net.obnevex.nuts.nsync.impl.localfs.LocalFsNodeStore;
import net.obnevex.nuts.util.NStringUtils;

public class NSNodes {
    public static NSNode of(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            int sep = path.indexOf("::");
            if (sep >= 0) {
                return new HttpFsNodeStore(path.substring(0, sep).trim())
                        .get(NStringUtils.strip(path.substring(sep + 2)));
            }
            return new HttpFsNodeStore(path).get("/");
        }
        // The pattern takes exactly one uppercase drive letter, a colon and a slash or backslash,
        // as in "C:\data" or "D:/x". A relative path or "c:/x" falls through to the exception.
        if (path.startsWith("/") || path.matches("[A-Z]:[/\\\\].*")) {
            int sep = path.indexOf("::");
            if (sep >= 0) {
                return new LocalFsNodeStore(new File(NStringUtils.strip(path.substring(0, sep))))
                        .get((path.substring(sep + 2)).trim());
            }
            return new LocalFsNodeStore(new File(path)).get("/");
        }
        throw new IllegalArgumentException("Unsupported path " + path);
    }
}

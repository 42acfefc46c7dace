/*
 * Drives NSyncMain.run against a temporary folder and checks the unchanged/changed/created/deleted
 * counts it reports. The same three-run scenario is applied to a local folder and, through an HTTP
 * server rooted at a folder, to a remote one. A third test shows that the hash option decides
 * whether the edit from alpha to ALPHA is seen. The last test writes a path full of parent
 * segments through SimpleNSyncServerTemplate to check that the file lands under the server root.
 */
package net.obnevex.nuts.nsync;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.obnevex.nuts.nsync.api.NSyncResult;
import net.obnevex.nuts.nsync.impl.SimpleNSyncServerTemplate;
import net.obnevex.stubs.NSyncServerStandIn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NSyncTest {
    @TempDir
    Path dir;

    @Test
    void localSyncCopiesChangesAndDeletes() throws IOException {
        threeRuns(dir.resolve("dst").toString(), dir.resolve("dst"));
    }

    @Test
    void httpSyncCopiesChangesAndDeletes() throws IOException {
        Path remote = Files.createDirectories(dir.resolve("remote"));
        // Port 0 picks a free port, and the address read back builds the URL. Stopping in finally
        // frees the port even when an assertion fails.
        HttpServer server = NSyncServerStandIn.start(remote.toFile(), 0);
        try {
            threeRuns("http://127.0.0.1:" + server.getAddress().getPort(), remote);
        } finally {
            server.stop(0);
        }
    }

    @Test
    void hashDecidesWhatChanged() throws IOException {
        Path src = Files.createDirectories(dir.resolve("src"));
        Files.writeString(src.resolve("a.txt"), "alpha");
        Files.writeString(src.resolve("b.txt"), "beta");
        String dst = dir.resolve("dst").toString();
        NSyncMain.run(src.toString(), dst);
        Files.writeString(src.resolve("a.txt"), "ALPHA");
        // The counts are unchanged/changed/created/deleted. With FAST both files count as
        // unchanged, so the edit is not copied, as the next line confirms.
        assertCounts(NSyncMain.run("--hash=FAST", src.toString(), dst), 2, 0, 0, 0);
        assertEquals("alpha", Files.readString(dir.resolve("dst/a.txt")));
        // With MD5 the content differs, so a.txt counts as changed and b.txt as unchanged, giving
        // 1/1/0/0.
        assertCounts(NSyncMain.run("--hash=MD5", src.toString(), dst), 1, 1, 0, 0);
        assertEquals("ALPHA", Files.readString(dir.resolve("dst/a.txt")));
    }

    @Test
    void serverKeepsPathsUnderItsRoot() throws IOException {
        Path root = Files.createDirectories(dir.resolve("root"));
        // The path mixes spaces and parent segments. The file must end up as root/escaped.txt, and
        // nothing may appear beside the root.
        new SimpleNSyncServerTemplate(root.toFile()).write("a/ ../ ../escaped.txt", new ByteArrayInputStream("x".getBytes()));
        assertFalse(Files.exists(dir.resolve("escaped.txt")));
        assertTrue(Files.exists(root.resolve("escaped.txt")));
    }

    /**
     * An empty target gets every file; then one changed and one added file are copied; then, with
     * delete on, a file removed from the source goes from the target.
     */
    private void threeRuns(String target, Path targetDir) throws IOException {
        Files.createDirectories(targetDir);
        Path src = Files.createDirectories(dir.resolve("src/docs"));
        Files.writeString(src.resolve("b.txt"), "first report");
        Files.writeString(dir.resolve("src/a.txt"), "hello");
        String from = dir.resolve("src").toString();
        // The first run goes to an empty target, so nothing counts as unchanged and everything as
        // created.
        assertCounts(NSyncMain.run(from, target), 0, 0, 3, 0);
        assertEquals("first report", Files.readString(targetDir.resolve("docs/b.txt")));
        Files.writeString(dir.resolve("src/a.txt"), "changed");
        Files.writeString(src.resolve("c.txt"), "new");
        // In the second run a.txt is changed, docs/c.txt is created and docs/b.txt is left alone,
        // giving 1/1/1/0.
        assertCounts(NSyncMain.run(from, target), 1, 1, 1, 0);
        assertEquals("changed", Files.readString(targetDir.resolve("a.txt")));
        Files.delete(src.resolve("b.txt"));
        // Only with --delete does docs/b.txt, now missing from the source, leave the target; the
        // two remaining files count as unchanged.
        assertCounts(NSyncMain.run("--delete", from, target), 2, 0, 0, 1);
        assertFalse(Files.exists(targetDir.resolve("docs/b.txt")));
        assertEquals("new", Files.readString(targetDir.resolve("docs/c.txt")));
    }

    private static void assertCounts(NSyncResult r, long unchanged, long changed, long created, long deleted) {
        // Joining the four counts into one string makes a failure show all of them at once, for
        // example expected 1/1/1/0 but was 2/0/1/0.
        assertEquals(unchanged + "/" + changed + "/" + created + "/" + deleted,
                r.getUnchanged() + "/" + r.getChanged() + "/" + r.getCreated() + "/" + r.getDeleted());
    }
}

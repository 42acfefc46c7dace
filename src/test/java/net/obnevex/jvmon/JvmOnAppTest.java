/*
 * Tests jvmon end to end. Each case writes a config file into a shared temp folder and runs
 * JvmOnApp on it, then checks output files, returned events, captured stdout or uploaded files.
 * One dump of the test's own JVM is made before all tests and reused by several checks. Condition
 * tests read small hand-written records, so their percentages are known.
 */
package net.obnevex.jvmon;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.obnevex.jvmon.api.extension.source.jvm.MThread;
import net.obnevex.jvmon.api.util.JmxMonitoredData;
import net.obnevex.jvmon.api.util.JvmOnTsonUtils;
import net.obnevex.jvmon.api.visitor.JvmOnNamePathEvent;
import net.obnevex.jvmon.impl.TsonJmxMonitoredDataReader;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.RollablePrintStream;
import net.obnevex.nuts.elem.NElementReader;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.io.NPath;
import net.obnevex.stubs.FtpStandIn;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs jvmon from its start on configurations written for each test; the "jvm" source attaches
 * to the test's own JVM.
 */
class JvmOnAppTest {
    /**
     * Static so that the BeforeAll method can use it; because one folder serves the whole class,
     * each run writes under its own output name.
     */
    @TempDir
    static Path dir;
    private static File dump;

    @BeforeAll
    static void dumpOwnJvm() throws IOException {
        // Set before the first run so that jvmon's log goes into the temp folder.
        JvmOnLog.out = new RollablePrintStream(NPath.of(dir.resolve("jvmon.log").toString()));
        dump = dir.resolve("own.tson").toFile();
        // The second id is expected not to exist, which produces the error footer line checked
        // later.
        run("own", "{output:\"own.tson\", sources:[jvm(" + ProcessHandle.current().pid() + "), jvm(999999)]}");
    }

    private static List<JvmOnNamePathEvent> run(String name, String config) throws IOException {
        File f = dir.resolve(name + ".jvmonconf.tson").toFile();
        // Relative output names in the config end up in this same folder, where the tests read
        // them.
        Files.writeString(f.toPath(), config);
        return JvmOnApp.run(f);
    }

    private static JmxMonitoredData read(File file) throws IOException {
        try (TsonJmxMonitoredDataReader r = new TsonJmxMonitoredDataReader(file)) {
            return r.next();
        }
    }

    /**
     * A record whose heap is 75 bytes used of 100.
     */
    private static String recordedHeap() throws IOException {
        File f = dir.resolve("heap.tson").toFile();
        // Used 75 of a max of 100 gives a heap level of 75%, which the condition tests compare
        // with their thresholds.
        Files.writeString(f.toPath(), "@HEADER(jvmOn:\"1.4.0\") {date:\"2026-01-02-03:04:05.000\"}\n"
                + "\"java.lang(type:Memory).HeapMemoryUsage.used\":75L\n"
                + "\"java.lang(type:Memory).HeapMemoryUsage.max\":100L\n"
                + "@FOOTER(jvmOn:\"1.4.0\") {execTime:\"1ms\"}\n");
        return f.getPath();
    }

    @Test
    void jvmSourceWritesARecordOfTheVmAndAnErrorLineForAnUnknownId() throws IOException {
        List<String> lines = Files.readAllLines(dump.toPath());
        assertThat(lines.get(0)).startsWith("@HEADER(jvmOn:\"1.4.0\")");
        assertThat(lines.get(lines.size() - 1)).startsWith("@FOOTER(jvmOn:\"1.4.0\")").contains("execTime");
        assertThat(lines).anyMatch(l -> l.startsWith("\"java.lang(type:Memory).HeapMemoryUsage.used\":"));
        assertThat(lines).anyMatch(l -> l.startsWith("\"java.lang(type:Threading).ThreadCount\":"));
        // The unknown id from the setup run leaves a footer line ending in its not-found message.
        assertThat(lines).anyMatch(l -> l.startsWith("@FOOTER([") && l.endsWith("JVM not found : 999999"));
    }

    @Test
    void threadDumpIsReadBackWithItsStacks() throws IOException {
        List<MThread> threads = StreamSupport.stream(read(dump).parseMThreads().spliterator(), false).collect(Collectors.toList());
        MThread main = threads.stream().filter(t -> t.getThreadName().equals("main")).findFirst().orElseThrow();
        assertThat(main.getThreadId()).isPositive();
        assertThat(main.getStackTrace()).isNotEmpty();
        assertThat(main.toString()).contains("JvmOnAppTest");
    }

    @Test
    void fileSourceReplaysTheSameValues() throws IOException {
        run("replay", "{output:\"replay.tson\", sources:[file(paths:[\"" + dump.getPath() + "\"])]}");
        JmxMonitoredData original = read(dump);
        // Compares the first record of the replay with the first record of the dump and requires
        // it to hold data.
        assertThat(read(dir.resolve("replay.tson").toFile()).getData()).isEqualTo(original.getData()).isNotEmpty();
    }

    @Test
    void thresholdRaisesTheHardestEventItPassesAndNoneUnder() throws IOException {
        // At 75%, heap(50, 70) passes both levels but reports only 70, and heap(90) named high is
        // not reached, so the run yields one event with one message, Heap70.
        List<JvmOnNamePathEvent> events = run("cond", "{output:\"cond.tson\", sources:[file(paths:[\"" + recordedHeap() + "\"])],"
                + " conditions:[heap(50, 70), heap(90, name:\"high\")]}");
        assertThat(events).hasSize(1);
        assertThat(events.get(0).getMessageList()).singleElement()
                .satisfies(m -> assertThat(m.getConditionId() + " : " + m.getText()).isEqualTo("Heap70 : heap 75%> 70% (75 B)"));
    }

    @Test
    void patternPathMatchesOnlyItemsWithEveryVarAndNoneWithoutTheSuffix() throws IOException {
        File f = dir.resolve("pools.tson").toFile();
        Files.writeString(f.toPath(), "@HEADER(jvmOn:\"1.4.0\") {date:\"2026-01-02-03:04:05.000\"}\n"
                + "\"java.lang(type:MemoryPool,name:Eden).Usage.used\":80L\n"
                + "\"java.lang(type:MemoryPool,name:Old).Usage.used\":30L\n"
                + "@FOOTER(jvmOn:\"1.4.0\") {execTime:\"1ms\"}\n");
        // The first condition accepts any key matching ty.*. Old's 30 passes 20 but not 50, giving
        // Old20, while Eden fails name:Old. The second condition asks for a bracketed part after
        // Usage.used, which no item has, so it adds nothing.
        List<JvmOnNamePathEvent> events = run("pools", "{output:\"pools-out.tson\", sources:[file(paths:[\"" + f.getPath() + "\"])],"
                + " conditions:[gt(\"java.lang(\\\"(?<k>ty.*)\\\":MemoryPool, name:Old).Usage.used\", 20, 50, name:\"old\"),"
                + " gt(\"java.lang(type:MemoryPool, name:Old).Usage.used[\\\"(?<s>.*)\\\"]\", 0)]}");
        assertThat(events).singleElement().satisfies(e -> assertThat(e.getMessageList()).singleElement()
                .satisfies(m -> assertThat(m.getConditionId() + " : " + m.getText()).isEqualTo("Old20 : old 30 > 20")));
    }

    @Test
    void ftpNotifierUploadsTheMailAndPrintsItInTestMode() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File home = dir.resolve("ftp-home").toFile();
        // Creates /alerts under the server home, the remote folder the notifiers write to.
        new File(home, "alerts").mkdirs();
        FtpServer server = FtpStandIn.start(port, home, "jvmon", "secret");
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // stdout is swapped out to capture what the dry notifier prints; the finally block
            // restores it and stops the server even when the run fails.
            System.setOut(new PrintStream(out, true));
            // Left without its closing parenthesis so it can be closed once plainly and once with
            // dry:true, giving a real notifier and a dry one with the same settings.
            String ftp = "ftp(server:\"127.0.0.1\", port:" + port + ", user:\"jvmon\", password:\"secret\", remoteFolder:\"/alerts\","
                    + " localLogFolder:\"" + dir.resolve("ftp-log") + "\"";
            run("ftp", "{appId:\"shop\", output:\"ftp.tson\", sources:[file(paths:[\"" + recordedHeap() + "\"])],"
                    + " conditions:[heap(50)], notifiers:[" + ftp + "), " + ftp + ", dry:true)]}");
        } finally {
            System.setOut(old);
            server.stop();
        }
        File[] mails = new File(home, "alerts").listFiles();
        // Only one mail file arrives, from the notifier without dry; the dry one prints its upload
        // line instead.
        assertThat(mails).hasSize(1);
        assertThat(mails[0].getName()).startsWith("email-details-").endsWith(".mail");
        assertThat(Files.readString(mails[0].toPath())).startsWith("Subject: [jvmon] shop/local : Heap50")
                .contains("Heap50 : heap 75%> 50% (75 B)");
        assertThat(out.toString()).contains("SEND FTP FILE TO : /alerts/email-details-", "Heap50 : heap 75%> 50% (75 B)");
    }

    @Test
    void argumentsAreFoundByNameInAnyCaseStyle() {
        // The lookup for remoteFolder finds remote-folder, a missing user gives an empty result,
        // and a leading positional value does not hide the named port.
        NListContainerElement e = NElementReader.ofTson().read("ftp(port:2121, remote-folder:\"/a\")").asListContainer().get();
        assertThat(JvmOnTsonUtils.intArg(e, "port").get()).isEqualTo(2121);
        assertThat(JvmOnTsonUtils.stringArg(e, "remoteFolder").get()).isEqualTo("/a");
        assertThat(JvmOnTsonUtils.stringArg(e, "user").isPresent()).isFalse();
        NListContainerElement bare = NElementReader.ofTson().read("ftp(\"srv\", port:21)").asListContainer().get();
        assertThat(JvmOnTsonUtils.intArg(bare, "port").get()).isEqualTo(21);
    }
}

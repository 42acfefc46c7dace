/*
 * Starts the admin-db program over an in-memory MongoDB, with the npg package command routed to
 * NpgStandIn keeping its state in npg.json, and exercises the REST calls under /admin-db. Static
 * helpers post a body and read back an object, expect a true answer, or read only a status code;
 * instance and cluster fetch single entries by host. The three tests cover hosts, installations
 * with their instances and config-file edits, and a three-node cluster. All tests share one
 * program and its data, and each works on its own host names.
 */
package net.obnevex.protos.admin;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarAdminDbApplication;
import net.obnevex.protos.TestProgram;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.web.client.RestClient;

class AdminDbTest {
    @TempDir
    static Path dir;
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        // The routing is set before the program starts, so it is in place from the program's first
        // command.
        AdminHaTest.standIn("com.cts.pg:npg", "NpgStandIn", dir.resolve("npg.json"));
        program = new TestProgram(ProtosJarAdminDbApplication.class);
        rest = program.rest("/admin-db");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        // Error statuses do not throw here (see TestProgram.rest), so a failed call returns
        // whatever body the server answered with.
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    private static void ok(String path, Object body) {
        assertThat(rest.post().uri(path).body(body).retrieve().body(Boolean.class)).isTrue();
    }

    private static int status(RestClient.RequestHeadersSpec<?> call) {
        // Only the status is read, for example 404 for an unknown id.
        return call.retrieve().toBodilessEntity().getStatusCode().value();
    }

    private static Map<String, Object> instance(String host, String name) {
        // Lists a host's instances and picks the one with the given name, throwing if none
        // matches.
        return rest.post().uri("/instances/get").body(Map.of("host", host)).retrieve().body(LIST).stream()
                .filter(i -> i.get("name").equals(name)).findFirst().orElseThrow();
    }

    @Test
    void hostsAddedListedAndRemoved() {
        post("/hosts/add", Map.of("host", "h1"));
        // The add answer carries the generated hostUUID, and remove takes that id, not the host
        // name.
        String h2 = (String) post("/hosts/add", Map.of("host", "h2")).get("hostUUID");
        assertThat(rest.delete().uri("/hosts/remove/{id}", h2).retrieve().body(Boolean.class)).isTrue();
        // Removing an unknown id answers 404 rather than false.
        assertThat(status(rest.delete().uri("/hosts/remove/nosuch"))).isEqualTo(404);
        assertThat(rest.get().uri("/hosts/get").retrieve().body(LIST)).extracting(h -> h.get("host")).containsExactly("h1");
    }

    @Test
    void installationsAndInstancesOnAHost() throws IOException {
        // The listed versions include 15 and 16 but not 99, so adding 99 below answers 404.
        assertThat(rest.get().uri("/installations/versions").retrieve().body(List.class)).contains("15", "16");
        String pg16 = (String) post("/installations/add", Map.of("host", "db", "installationDir", "/opt/pg16", "version", "16"))
                .get("installationUUID");
        post("/installations/add", Map.of("host", "db", "installationDir", "/opt/pg15", "version", "15"));
        assertThat(status(rest.post().uri("/installations/add").body(Map.of("host", "db", "installationDir", "/x", "version", "99"))))
                .isEqualTo(404);
        // The expected folders join the temp folder, the host name and nuts/apps or nuts/var.
        assertThat(post("/installations/app-folders", Map.of("host", "db"))).containsEntry("value", dir.resolve("db/nuts/apps").toString());
        assertThat(post("/instances/var-folder", Map.of("host", "db"))).containsEntry("value", dir.resolve("db/nuts/var").toString());
        assertThat(rest.get().uri("/instances/params").retrieve().body(List.class)).contains("wal_level");

        String main = (String) post("/instances/add", Map.of("host", "db", "version", "16", "dataDir", "/data/main", "name", "main"))
                .get("directoryUUID");
        post("/instances/add", Map.of("host", "db", "version", "16", "dataDir", "/data/other", "name", "other"));
        // Version 16 holds both instances and 15 none; containsExactly also fixes the order as 16,
        // then 15.
        assertThat(rest.post().uri("/installations/get").body(Map.of("host", "db")).retrieve().body(LIST))
                .extracting(i -> i.get("version"), i -> i.get("instances")).containsExactly(tuple("16", 2), tuple("15", 0));
        // ok expects a true answer. After each start or stop, the status is read back through the
        // instance list.
        ok("/instances/start", Map.of("directoryUUID", main));
        assertThat(instance("db", "main")).containsEntry("status", "RUNNING");
        ok("/instances/stop", Map.of("directoryUUID", main));
        assertThat(instance("db", "main")).containsEntry("status", "NOT_RUNNING");
        assertThat(status(rest.post().uri("/instances/start").body(Map.of("directoryUUID", "nosuch")))).isEqualTo(404);

        // Each edit sends the instance's directoryUUID as uuid along with its host.
        ok("/instances/edit-pghba", Map.of("uuid", main, "host", "db", "pghbaList", List.of(Map.of("type", "local",
                "database", "all", "user", "postgres", "method", "peer"))));
        ok("/instances/edit-pgident", Map.of("uuid", main, "host", "db", "pgidentList", List.of(Map.of("mapName", "ops",
                "systemUsername", "ann", "databaseUsername", "admin"))));
        ok("/instances/edit-pgpass", Map.of("uuid", main, "host", "db", "pgpassList", List.of(Map.of("hostname", "db",
                "port", "5432", "database", "*", "username", "repl", "password", "pw"))));
        ok("/instances/edit-pgconf", Map.of("uuid", main, "host", "db", "pgConfList", List.of(Map.of("name", "port", "value", "5433"))));
        // npg.json records the lines each edit wrote, keyed by host and file path. The hba entry
        // becomes one space-separated line, the pgpass entry joins its fields with colons, and the
        // conf entry is written as name = 'value'.
        assertThat(Files.readString(dir.resolve("npg.json"))).contains("\"db:/data/main/pg_hba.conf\" : [ \"local all postgres peer\" ]",
                "\"db:/data/main/pg_ident.conf\" : [ \"ops ann admin\" ]", "\"db:~/.pgpass\" : [ \"db:5432:*:repl:pw\" ]",
                "\"db:/data/main/postgresql.conf\" : [ \"port = '5433'\" ]");

        rest.delete().uri("/instances/remove/{id}", main).retrieve().toBodilessEntity();
        // Removing an installation also names its host, and a wrong host answers 404 and leaves
        // the installation in place.
        assertThat(status(rest.delete().uri("/installations/remove/{id}/other-host", pg16))).isEqualTo(404);
        rest.delete().uri("/installations/remove/{id}/db", pg16).retrieve().toBodilessEntity();
        // After the removal only version 15 is listed, while instance other, added under 16, is
        // still in the instance list.
        assertThat(rest.post().uri("/installations/get").body(Map.of("host", "db")).retrieve().body(LIST))
                .extracting(i -> i.get("version")).containsExactly("15");
        assertThat(rest.post().uri("/instances/get").body(Map.of("host", "db")).retrieve().body(LIST))
                .extracting(i -> i.get("name")).containsExactly("other");
    }

    private static Map<String, Object> cluster() {
        // Host c holds only the cluster made in this test, so the first entry is that cluster.
        return rest.post().uri("/clusters/get").body(Map.of("host", "c")).retrieve().body(LIST).get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<String> replicas() {
        // Each replica is shown as name:active, for example n1:true, so one check covers both
        // order and active flags.
        return ((List<Map<String, Object>>) cluster().get("replicas")).stream().map(n -> n.get("name") + ":" + n.get("active")).toList();
    }

    @Test
    void clusterNodesAndTheirInstances() {
        post("/installations/add", Map.of("host", "c", "installationDir", "/opt/pg", "version", "17"));
        // Three instances, n0 to n2, live on data folders /d0 to /d2. n0 becomes primary and n1 an
        // active replica, and n2 is added later.
        String[] ids = new String[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = (String) post("/instances/add", Map.of("host", "c", "version", "17", "dataDir", "/d" + i, "name", "n" + i))
                    .get("directoryUUID");
        }
        String cluster = (String) post("/clusters/add", Map.of("name", "ha", "host", "c",
                "primary", Map.of("directoryUUID", ids[0], "name", "n0", "active", true),
                "replicas", List.of(Map.of("directoryUUID", ids[1], "name", "n1", "active", true)))).get("clusterUUID");
        // The cluster id travels as the clusterInfo query parameter and the body holds the node;
        // as the next checks show, a node added this way starts inactive.
        rest.post().uri("/clusters/add-node?clusterInfo={c}", cluster).body(Map.of("directoryUUID", ids[2], "name", "n2"))
                .retrieve().toBodilessEntity();
        assertThat(instance("c", "n2")).containsEntry("inCluster", true).containsEntry("clusterUUID", cluster);
        assertThat(replicas()).containsExactly("n1:true", "n2:false");
        // These calls take a list body: the cluster id first, then the node id, and for
        // change-position the new position.
        ok("/clusters/activate-node", List.of(cluster, ids[2]));
        ok("/clusters/deactivate-node", List.of(cluster, ids[1]));
        ok("/clusters/change-position", List.of(cluster, ids[2], "1"));
        // After n2 is activated, n1 deactivated and n2 moved to position "1", n2 is first among
        // the replicas.
        assertThat(replicas()).containsExactly("n2:true", "n1:false");
        ok("/clusters/update-primary", List.of(cluster, ids[2]));
        assertThat(cluster()).extracting(c -> ((Map<?, ?>) c.get("primary")).get("name")).isEqualTo("n2");
        // Promoting n2 puts the old primary n0 among the replicas, first and active, ahead of the
        // inactive n1.
        assertThat(replicas()).containsExactly("n0:true", "n1:false");

        ok("/clusters/start", List.of(cluster));
        // Start runs the primary n2 and the active replica n0, while the inactive n1 stays
        // NOT_RUNNING.
        assertThat(List.of(instance("c", "n0"), instance("c", "n1"), instance("c", "n2"))).extracting(i -> i.get("status"))
                .containsExactly("RUNNING", "NOT_RUNNING", "RUNNING");
        ok("/clusters/stop", List.of(cluster));
        assertThat(instance("c", "n2")).containsEntry("status", "NOT_RUNNING");
        // An unknown node id answers 404, while a known one is removed and its instance loses
        // inCluster.
        assertThat(status(rest.post().uri("/clusters/remove-node").body(List.of(cluster, "nosuch")))).isEqualTo(404);
        ok("/clusters/remove-node", List.of(cluster, ids[1]));
        assertThat(replicas()).containsExactly("n0:true");
        assertThat(instance("c", "n1")).containsEntry("inCluster", false);
        // Removing the whole cluster also frees its remaining instance n0, as the last check
        // shows.
        rest.delete().uri("/clusters/remove/{c}", cluster).retrieve().toBodilessEntity();
        assertThat(rest.post().uri("/clusters/get").body(Map.of("host", "c")).retrieve().body(LIST)).isEmpty();
        assertThat(instance("c", "n0")).containsEntry("inCluster", false);
    }
}

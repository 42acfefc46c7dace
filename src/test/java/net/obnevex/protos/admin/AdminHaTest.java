/*
 * Starts the admin-ha program with the npgpool and git-log package commands routed to Java classes
 * that keep their state in JSON files in a shared temp folder, then drives its REST calls under
 * /admin-ha. One test manages pgpool installations, instances and clusters. Another checks git
 * statistics built from seeded commits. A third swaps both commands for a shell script that
 * records its arguments, to check the exact command lines. The last calls the config and pricing
 * beans directly. AdminDbTest also uses standIn to route its command the same way.
 */
package net.obnevex.protos.admin;

import static net.obnevex.protos.TestProgram.LIST;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarAdminHaApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.admin.ha.infra.model.AppAdminHaConfigModel;
import net.obnevex.protos.admin.ha.service.impl.entity.AppAdminHaConfigModuleService;
import net.obnevex.protos.admin.ha.service.impl.price.AdminHaPricing;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.infra.price.AppModulePricingContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.web.client.RestClient;

class AdminHaTest {
    @TempDir
    static Path dir;
    private static TestProgram program;
    private static RestClient rest;

    /**
     * Points NExecCmd at the stand-in class for that nuts package, keeping its state in the file.
     */
    static void standIn(String packageId, String standIn, Path state) {
        // The property nuts.exec.<packageId> holds a whole command line: this JVM's java binary,
        // the current classpath, the class in net.obnevex.stubs, and the state file as its one
        // argument.
        System.setProperty("nuts.exec." + packageId, Path.of(System.getProperty("java.home"), "bin", "java")
                + " -cp " + System.getProperty("java.class.path") + " net.obnevex.stubs." + standIn + " " + state);
    }

    @BeforeAll
    static void start() throws IOException {
        // Two clusters are seeded before the program starts, and only c1 sets nodesNumber.
        Files.writeString(dir.resolve("npgpool.json"), "{\"cluster\":[{\"name\":\"c1\",\"nodesNumber\":2},{\"name\":\"c2\"}]}");
        standIn("com.cts.pgpool:npgpool", "NpgpoolStandIn", dir.resolve("npgpool.json"));
        standIn("com.cts.git:git-log", "GitLogStandIn", dir.resolve("git-log.json"));
        program = new TestProgram(ProtosJarAdminHaApplication.class);
        rest = program.rest("/admin-ha");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static List<Object> names(String kind) {
        return rest.get().uri("/" + kind + "/findAll").retrieve().body(LIST).stream().map(i -> i.get("name")).toList();
    }

    @Test
    void pgpoolInstallationsInstancesAndClustersThroughTheCommand() {
        // pp1 gives an install folder and pp2 only a download folder; the list then shows pp2's
        // empty installDir as null.
        rest.post().uri("/install/create").body(Map.of("name", "pp1", "pgsqlBinaries", "/pg/bin", "installDir", "/opt/pp1",
                "downloadDir", "", "version", "4.5")).retrieve().toBodilessEntity();
        rest.post().uri("/install/create").body(Map.of("name", "pp2", "pgsqlBinaries", "/pg/bin", "installDir", "",
                "downloadDir", "/dl", "version", "4.4")).retrieve().toBodilessEntity();
        assertThat(rest.get().uri("/install/findAll").retrieve().body(LIST)).extracting(i -> i.get("name"), i -> i.get("installDir"))
                .containsExactly(tuple("pp1", "/opt/pp1"), tuple("pp2", null));
        // edit finds the installation by name and renames it, so the delete below uses the new
        // name old.
        rest.put().uri("/install/edit").body(Map.of("name", "pp2", "newName", "old")).retrieve().toBodilessEntity();
        // Deleting an unknown name still answers 200, unlike the 404s of the admin-db calls.
        assertThat(rest.delete().uri("/install/delete/nosuch").retrieve().toBodilessEntity().getStatusCode().value()).isEqualTo(200);
        rest.delete().uri("/install/delete/old").retrieve().toBodilessEntity();
        assertThat(names("install")).containsExactly("pp1");

        // With an empty directory the instance is placed under the install folder of its version,
        // so i1 on 4.5 lands in /opt/pp1/i1.
        rest.post().uri("/instance/add").body(Map.of("name", "i1", "version", "4.5", "directory", "")).retrieve().toBodilessEntity();
        rest.post().uri("/instance/add").body(Map.of("name", "i2", "version", "4.5", "directory", "/srv/i2")).retrieve().toBodilessEntity();
        // No installation has version 9.9, so i3 is not kept and the list holds only two entries.
        rest.post().uri("/instance/add").body(Map.of("name", "i3", "version", "9.9", "directory", "")).retrieve().toBodilessEntity();
        assertThat(rest.get().uri("/instance/findAll").retrieve().body(LIST)).extracting(i -> i.get("directory"))
                .containsExactly("/opt/pp1/i1", "/srv/i2");
        rest.put().uri("/instance/edit").body(Map.of("name", "i2", "newName", "i2b")).retrieve().toBodilessEntity();
        rest.delete().uri("/instance/delete/i1").retrieve().toBodilessEntity();
        assertThat(names("instance")).containsExactly("i2b");

        // c1 and c2 come from the npgpool.json seeded in start.
        assertThat(names("cluster")).containsExactly("c1", "c2");
        rest.put().uri("/cluster/edit").body(Map.of("name", "c1", "newName", "main")).retrieve().toBodilessEntity();
        rest.delete().uri("/cluster/delete/c2").retrieve().toBodilessEntity();
        assertThat(names("cluster")).containsExactly("main");
    }

    @Test
    void gitStatisticsOfTwoRepositories() throws IOException {
        // Six commits across two repositories are seeded. The query below keeps only months from
        // its from date on, folds the synonym into its target author, and leaves out the excluded
        // author.
        Files.writeString(dir.resolve("git-log.json"), """
                {"repositories":{
                 "acme/shop":[{"date":"2026-03-02","author":"ann","merge":false,"files":3,"added":40,"removed":5},
                              {"date":"2026-03-03","author":"annie","merge":true,"files":1,"added":2,"removed":1},
                              {"date":"2026-04-10","author":"bob","merge":false,"files":2,"added":7,"removed":7}],
                 "acme/api":[{"date":"2026-03-20","author":"bob","merge":false,"files":5,"added":100,"removed":20},
                             {"date":"2026-03-21","author":"bot","merge":false,"files":9,"added":900,"removed":0},
                             {"date":"2025-12-31","author":"ann","merge":false,"files":1,"added":1,"removed":1}]}}""");
        List<Map<String, Object>> stats = rest.post().uri("/nlog/generate").body(Map.of("chartType", "month", "from", "2026-01-01",
                "repositories", List.of(Map.of("owner", "acme", "repository", "shop"), Map.of("owner", "acme", "repository", "api",
                        "withAPI", true, "accessToken", "t")),
                "synonyms", List.of("annie=ann"), "excludedUser", List.of("bot"))).retrieve().body(LIST);
        // The one commit before the from date drops out, leaving two month buckets.
        assertThat(stats).extracting(s -> s.get("date")).containsExactly("2026-03", "2026-04");
        // In the first month the synonym merges two authors into one with a plain and a merge
        // commit, 40+2 = 42 lines added. The other author has 100 lines, and the excluded author's
        // 900-line commit is absent.
        assertThat((List<Map<String, Object>>) stats.get(0).get("userStats")).extracting(u -> u.get("name"), u -> u.get("commitsCount"),
                        u -> u.get("mergesCount"), u -> u.get("linesAdded"))
                .containsExactly(tuple("ann", 1, 1, 42), tuple("bob", 1, 0, 100));
    }

    @Test
    void commandLinesOfAnInstallAndOfGitLog() throws IOException {
        // The script writes each argument on its own line to the file named by its own path ($0)
        // plus .args, and prints an empty JSON array as its answer.
        Path script = Files.writeString(dir.resolve("record.sh"), "printf '%s\\n' \"$@\" > \"$0.args\"; echo []");
        // The current commands are saved so that finally can restore them for tests that run after
        // this one.
        String pgpool = System.getProperty("nuts.exec.com.cts.pgpool:npgpool");
        String gitLog = System.getProperty("nuts.exec.com.cts.git:git-log");
        System.setProperty("nuts.exec.com.cts.pgpool:npgpool", "sh " + script);
        System.setProperty("nuts.exec.com.cts.git:git-log", "sh " + script);
        try {
            rest.post().uri("/install/create").body(Map.of("name", "pp", "pgsqlBinaries", "/pg/bin", "installDir", "/opt/pp",
                    "downloadDir", "/dl", "version", "4.5")).retrieve().toBodilessEntity();
            // The install form maps to options in this order: the install folder goes as -i
            // followed by its value, and the other fields as --key=value.
            assertThat(Files.readAllLines(Path.of(script + ".args"))).containsExactly("install", "create", "--pgsql-dir=/pg/bin",
                    "-i", "/opt/pp", "--download-dir=/dl", "--target-version=4.5", "--name=pp");
            rest.post().uri("/nlog/generate").body(Map.of("chartType", "week", "authors", "ann", "to", "2026-05-01",
                    "repositories", List.of(Map.of("owner", "o", "repository", "r", "host", "h", "withAPI", true, "accessToken", "t"),
                            Map.of("repository", "s")), "synonyms", List.of("a=b", "c=d"), "excludedUser", List.of("bot"))).retrieve().body(LIST);
            // Each repository opens with --add-repository. The first is followed by its token,
            // owner, repo, host and --api, the second carries only --repo, and each synonym and
            // excluded user becomes an option of its own.
            assertThat(Files.readAllLines(Path.of(script + ".args"))).containsExactly("--chart-type=week", "--add-authors=ann",
                    "--to=2026-05-01", "--add-repository", "--token=t", "--owner=o", "--repo=r", "--host=h", "--api",
                    "--add-repository", "--repo=s", "--synonyms=a=b", "--synonyms=c=d", "--exclude-user=bot");
        } finally {
            System.setProperty("nuts.exec.com.cts.pgpool:npgpool", pgpool);
            System.setProperty("nuts.exec.com.cts.git:git-log", gitLog);
        }
    }

    @Test
    void configThroughTheSettingsAndPriceOfTheModule() {
        AppAdminHaConfigModuleService config = program.bean(AppAdminHaConfigModuleService.class);
        // With no config saved the lookup gives null; after an empty model is saved, an equal
        // model comes back.
        assertThat(config.findModuleConfig(AppPrincipal.of())).isNull();
        config.updateModuleConfig(AppPrincipal.of(), new AppAdminHaConfigModel());
        assertThat(config.findModuleConfig(AppPrincipal.of())).isEqualTo(new AppAdminHaConfigModel());
        // A unit price of 12.5 in the context comes back unchanged; isEqualByComparingTo ignores
        // BigDecimal scale, so 12.50 would also pass.
        assertThat(program.bean(AdminHaPricing.class).calculatePrice(new AppModulePricingContext(new BigDecimal("12.5"), Map.of()))
                .getUnitPrice()).isEqualByComparingTo("12.5");
    }
}

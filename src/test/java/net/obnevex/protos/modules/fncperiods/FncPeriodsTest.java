/*
 * Tests the financial periods module of the full application, through its web service under
 * "/fncperiods/" and directly through FncPeriodRepo. Periods form a tree by parent, and the web
 * test checks updates, lookups, finds, tree calls, find-or-create and removal on a year with one
 * month. clear runs after each test and hard-removes every stored period, so the exact counts,
 * such as totalCount 2 and a one-root tree, do not see periods left by another test. The last test
 * starts two programs of its own on one H2 file database to check that periods outlive a restart.
 */
package net.obnevex.protos.modules.fncperiods;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;

import java.nio.file.Path;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.obnevex.protos.ProtosJarApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.fncperiods.dal.api.FncPeriodRepo;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClient;

class FncPeriodsTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/fncperiods/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    @AfterEach
    void clear() {
        // Removes through the repository with RemoveStrategy.HARD, which goes by the repository
        // and not by the web service.
        FncPeriodRepo repo = program.bean(FncPeriodRepo.class);
        repo.findByQuery(new FncPeriodQuery()).forEach(p -> repo.removeByIdWithTrace(p.getId(), RemoveStrategy.HARD));
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    @Test
    @SuppressWarnings("unchecked")
    void periodsThroughTheWebService() {
        // The year carries shortName "2024", which find-or-create matches below.
        Map<String, Object> year = post("period", Map.of("name", "FY2024", "shortName", "2024",
                "startDate", "2024-01-01T00:00:00Z", "endDate", "2025-01-01T00:00:00Z"));
        String yearId = (String) year.get("id");
        // The month points at the year by id, making it the single child of the single root.
        Map<String, Object> month = post("period", Map.of("name", "Jan 2024", "startDate", "2024-01-01T00:00:00Z",
                "endDate", "2024-02-01T00:00:00Z", "parent", Map.of("id", yearId)));
        String monthId = (String) month.get("id");

        month.put("longName", "January 2024");
        assertThat(rest.put().uri("period").body(month).retrieve().body(OBJECT)).containsEntry("longName", "January 2024");
        assertThat(rest.get().uri("period/id/{id}", monthId).retrieve().body(OBJECT)).containsEntry("longName", "January 2024");
        assertThat(rest.get().uri("period/name/FY2024").retrieve().body(OBJECT)).containsEntry("endDate", "2025-01-01T00:00:00Z");
        assertThat(rest.get().uri("period/id-ref/{id}", yearId).retrieve().body(OBJECT)).containsEntry("type", "FncPeriod");
        // The space in "Jan 2024" is encoded by the URI template.
        assertThat(rest.get().uri("period-ref/name/Jan 2024").retrieve().body(OBJECT)).containsEntry("id", monthId);
        // Only the month ends exactly at this instant.
        assertThat(find("period/find", Map.of("endDate", Map.of("is", "2024-02-01T00:00:00Z")))).extracting(p -> p.get("id")).containsExactly(monthId);
        assertThat(find("period/find-refs", Map.of("parent", Map.of("is", yearId)))).extracting(r -> r.get("name")).containsExactly("Jan 2024");
        // pageIndex 1 with pageSize 1 is the second page, holding the month, the later of the two
        // periods; totalCount still counts both.
        Map<String, Object> page = post("period/find/paginated", Map.of("pageIndex", 1, "pageSize", 1));
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<Map<String, Object>>) page.get("items")).extracting(p -> p.get("id")).containsExactly(monthId);

        List<Map<String, Object>> tree = find("period/tree", Map.of());
        assertThat(tree).hasSize(1);
        // Each tree node wraps its period under "value"; the year's node has the month as its only
        // child.
        assertThat((List<Map<String, Object>>) tree.get(0).get("children")).extracting(n -> ((Map<String, Object>) n.get("value")).get("id")).containsExactly(monthId);
        assertThat(find("period/tree-refs", Map.of())).extracting(n -> ((Map<String, Object>) n.get("value")).get("type")).containsExactly("FncPeriod");
        assertThat((List<?>) rest.get().uri("period-node/{id}", yearId).retrieve().body(OBJECT).get("children")).hasSize(1);

        // No period is named "2024", yet the year whose shortName is "2024" counts as found, so
        // nothing is created.
        assertThat(post("period/find-or-create/2024", Map.of())).containsEntry("created", false);
        // "2024-Q1" matches nothing, so the first call creates it and the second finds it.
        Map<String, Object> created = post("period/find-or-create/2024-Q1", Map.of());
        assertThat(created).containsEntry("created", true);
        assertThat(post("period/find-or-create/2024-Q1", Map.of())).containsEntry("created", false);

        assertThat(rest.get().uri("period/id/{id}", "unknown").retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        // Removal by id with strategy DEFAULT; the 404 after it shows the month is gone.
        assertThat(rest.delete().uri("period/{id}/DEFAULT", monthId).retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("period/id/{id}", monthId).retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        String quarterId = (String) ((Map<String, Object>) created.get("value")).get("id");
        // The batch reply is keyed by each removed id; with the year and the quarter gone, no
        // period is left.
        assertThat(rest.method(HttpMethod.DELETE).uri("periods").body(List.of(yearId, quarterId)).retrieve().body(OBJECT))
                .containsOnlyKeys(yearId, quarterId);
        assertThat(find("period/find", Map.of())).isEmpty();
    }

    /**
     * The running period is the month, under its year, the accounting period.
     */
    @Test
    @SuppressWarnings("unchecked")
    void selectorFindsWhatItCreated() {
        // The expected month is computed in UTC; its toString gives the yyyy-MM form the service
        // must use as shortName, and its first day at midnight UTC the expected startDate.
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        Map<String, Object> month = post("period/find-or-create-by-selector/RUNNING_CURRENT", Map.of());
        assertThat(month).containsEntry("created", true);
        Map<String, Object> value = (Map<String, Object>) month.get("value");
        assertThat(value).containsEntry("shortName", now.toString())
                .containsEntry("startDate", now.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toString());
        // Creating the month also made its year, so the accounting selector finds that year
        // instead of creating one.
        Map<String, Object> year = post("period/find-or-create-by-selector/ACCOUNTING_CURRENT", Map.of());
        assertThat(year).containsEntry("created", false);
        assertThat(((Map<String, Object>) value.get("parent")).get("id")).isEqualTo(((Map<String, Object>) year.get("value")).get("id"));
        // A second running selector call finds the month it made.
        assertThat(post("period/find-or-create-by-selector/RUNNING_CURRENT", Map.of())).containsEntry("created", false);
    }

    /**
     * The JPA store's own rules: "no value" on a ref, an instant range, the limit, and updates of
     * entities that are not stored.
     */
    @Test
    void relationalStoreRules() {
        FncPeriodRepo repo = program.bean(FncPeriodRepo.class);
        // The year is stored first so that its ref can be the parent of both months.
        FncPeriod year = repo.addWithTrace(period("2030", "2030-01-01T00:00:00Z", null));
        FncPeriod month = period("2030-05", "2030-05-01T00:00:00Z", year);
        repo.addWithTrace(month);
        repo.addWithTrace(period("2030-06", "2030-06-01T00:00:00Z", year));

        // is(null) on the parent matches periods without one, here only the year.
        assertThat(repo.findByQuery(new FncPeriodQuery().whereParent().is(null))).extracting(FncPeriod::getName).containsExactly("2030");
        // The range ends exactly where 2030-05 starts and that month is kept, so the upper bound
        // counts as inside; the year starts before the range and 2030-06 after it.
        assertThat(repo.findByQuery(new FncPeriodQuery().whereStartDate().between(Instant.parse("2030-02-01T00:00:00Z"), Instant.parse("2030-05-01T00:00:00Z"))))
                .extracting(FncPeriod::getName).containsExactly("2030-05");
        // Three periods are stored and the limit keeps two.
        assertThat(repo.findByQuery(new FncPeriodQuery().limit(2))).hasSize(2);

        FncPeriod unknown = period("2031", "2031-01-01T00:00:00Z", null);
        unknown.setId("unknown");
        // Updating an entity whose id is not stored throws NoSuchElementException.
        assertThatThrownBy(() -> repo.updateWithTrace(unknown)).isInstanceOf(NoSuchElementException.class);
        assertThat(repo.removeByIdWithTrace(month.getId(), RemoveStrategy.HARD)).isTrue();
        // Plain update throws as well once the month is hard-removed.
        assertThatThrownBy(() -> repo.update(month)).isInstanceOf(NoSuchElementException.class);
    }

    /**
     * A database named by spring.datasource.url gets its tables, and keeps the periods across starts.
     */
    @Test
    void fileDatabaseKeepsPeriodsAcrossStarts(@TempDir Path folder) {
        // Both programs get the same H2 file URL in a folder JUnit makes for this test.
        String url = "--spring.datasource.url=jdbc:h2:file:" + folder.resolve("db");
        // The try block ends the first program before the second starts on the same file.
        try (TestProgram first = new TestProgram(ProtosJarApplication.class, url)) {
            first.rest("/fncperiods/").post().uri("period").body(Map.of("name", "FY2040")).retrieve().body(OBJECT);
            first.rest("/fncperiods/").post().uri("period").body(Map.of("name", "FY2041")).retrieve().body(OBJECT);
        }
        try (TestProgram second = new TestProgram(ProtosJarApplication.class, url)) {
            // The second program must list both periods stored by the first; the order is not
            // checked.
            assertThat(second.rest("/fncperiods/").post().uri("period/find").body(Map.of()).retrieve().body(LIST))
                    .extracting(p -> p.get("name")).containsExactlyInAnyOrder("FY2040", "FY2041");
        }
    }

    /**
     * Builds an unsaved period with a start date and, if given, a ref to its parent; no end date
     * is set.
     */
    private static FncPeriod period(String name, String start, FncPeriod parent) {
        FncPeriod period = new FncPeriod();
        period.setName(name);
        period.setStartDate(Instant.parse(start));
        period.setParent(parent == null ? null : parent.toRef());
        return period;
    }
}

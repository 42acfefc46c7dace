/*
 * Tests the issue tracker web service over HTTP on one shared program. It covers the issue tree,
 * soft removal and unremoval, and names scoped by issue type for statuses, labels, priorities and
 * risks. It also covers bulk updates by query and the history kept per issue. Each test creates
 * its own issue type with a distinct name, so queries by type see only that test's issues.
 */
package net.obnevex.protos.itsm.issuetracker;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarApplication;
import net.obnevex.protos.TestProgram;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClient;

class ItsmIssueTrackerTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/itsm-issue-tracker/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(LIST);
    }

    @SuppressWarnings("unchecked")
    private static String createdId(String path) {
        // find-or-create answers with a wrapper; the new item's id is read from its "value" entry.
        return (String) ((Map<String, Object>) post(path, Map.of()).get("value")).get("id");
    }

    private static HttpStatus status(String path) {
        // The status is turned into HttpStatus so it can be compared with constants; the body is
        // not read.
        return HttpStatus.valueOf(rest.get().uri(path).retrieve().toBodilessEntity().getStatusCode().value());
    }

    /**
     * Builds an issue whose parent, type and status are each given by id and passed as given.
     */
    private static Map<String, Object> issue(String name, String parent, String issueType, String status) {
        return post("issue", Map.of("name", name, "parent", Map.of("id", parent), "issueType", Map.of("id", issueType), "status", Map.of("id", status)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void issuesFormATreeAndComeBackWhenUnremoved() {
        String type = createdId("issue-type/find-or-create/Tree bugs");
        String root = (String) post("issue", Map.of("name", "Server down", "issueType", Map.of("id", type))).get("id");
        Map<String, Object> child = issue("Disk full", root, type, "none");
        String childId = (String) child.get("id");
        child.put("description", "/var at 100%");
        assertThat(rest.put().uri("issue").body(child).retrieve().body(OBJECT)).containsEntry("description", "/var at 100%");
        assertThat(rest.get().uri("issue/name/Disk full").retrieve().body(OBJECT)).containsEntry("id", childId);
        assertThat(rest.get().uri("issue-ref/name/Server down").retrieve().body(OBJECT)).containsEntry("type", "ItsmIssue");
        // Finding by parent returns only the direct child.
        assertThat(find("issue/find", Map.of("parent", Map.of("is", root)))).extracting(i -> i.get("id")).containsExactly(childId);
        // The node view of the root lists each child wrapped in a "value" entry.
        Map<String, Object> node = rest.get().uri("issue-node/{id}", root).retrieve().body(OBJECT);
        assertThat((List<Map<String, Map<String, Object>>>) node.get("children")).extracting(c -> c.get("value").get("id")).containsExactly(childId);
        assertThat(post("issue/find-or-create/Server down", Map.of())).containsEntry("created", false);

        // DEFAULT removal hides the issue, so a lookup by its id then answers 404.
        assertThat(rest.delete().uri("issue/{id}/DEFAULT", childId).retrieve().body(Boolean.class)).isTrue();
        assertThat(status("issue/id/" + childId)).isEqualTo(HttpStatus.NOT_FOUND);
        // The batch holds an id that is expected to match nothing, so it answers 404. Unremove
        // below then reports root false, showing the root was not removed by the failed batch.
        assertThat(rest.method(HttpMethod.DELETE).uri("issues").body(List.of(root, "000000000000000000000000")).retrieve()
                .toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.method(HttpMethod.PATCH).uri("issues/unremove").body(List.of(childId, root)).retrieve().body(OBJECT))
                .containsEntry(childId, true).containsEntry(root, false);
        // The unremoved child comes back with the description set before removal.
        assertThat(rest.get().uri("issue/id/{id}", childId).retrieve().body(OBJECT)).containsEntry("description", "/var at 100%");
    }

    @Test
    @SuppressWarnings("unchecked")
    void namesAreScopedByIssueType() {
        String bug = createdId("issue-type/find-or-create/Bug");
        // Incident is added as a child of Bug.
        String incident = (String) post("issue-type", Map.of("name", "Incident", "parent", Map.of("id", bug))).get("id");
        assertThat(find("issue-type/tree-refs", Map.of("name", Map.of("is", "Bug")))).hasSize(1);

        Map<String, Object> open = post("issue-status/find-or-create/Open/" + bug + "/OPEN", Map.of());
        assertThat((Map<String, Object>) open.get("value")).containsEntry("statusType", "OPEN");
        // "Open" is created again under Incident, which is expected because status names only have
        // to be unique within one issue type.
        assertThat(post("issue-status/find-or-create/Open/" + incident + "/CLOSED", Map.of())).containsEntry("created", true);
        assertThat(find("issue-statuses/find", Map.of("issueType", Map.of("is", bug)))).extracting(s -> s.get("name")).containsExactly("Open");
        assertThat(rest.get().uri("issue-status/name/Open/{type}", bug).retrieve().body(OBJECT))
                .containsEntry("id", ((Map<String, Object>) open.get("value")).get("id"));
        post("issue-label", Map.of("name", "backend", "issueType", Map.of("id", bug)));
        // The label exists only under Bug, so looking it up under Incident answers 404.
        assertThat(status("issue-label/name/backend/" + incident)).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(status("issue-priority/name/Urgent/" + bug)).isEqualTo(HttpStatus.NOT_FOUND);
        // find-or-create under an issue type that is expected not to exist answers 404 instead of
        // creating a label.
        assertThat(rest.post().uri("issue-label/find-or-create/frontend/000000000000000000000000").retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);

        // The path gives the name, issue type, severity HIGH and weight 3, and the risk is created
        // with these values.
        Map<String, Object> risk = (Map<String, Object>) post("issue-risk/find-or-create/Data loss/" + bug + "/HIGH/3", Map.of()).get("value");
        assertThat(risk).containsEntry("severityType", "HIGH").containsEntry("weight", 3);
        String lost = (String) post("issue-risk", Map.of("name", "Backup lost", "parent", Map.of("id", risk.get("id")), "issueType", Map.of("id", bug))).get("id");
        Map<String, Object> node = rest.get().uri("issue-risk-node/{id}", risk.get("id")).retrieve().body(OBJECT);
        assertThat((List<Map<String, Map<String, Object>>>) node.get("children")).extracting(c -> c.get("value").get("id")).containsExactly(lost);
        // HARD removal of the child risk also makes it answer 404 afterwards.
        assertThat(rest.delete().uri("issue-risk/{id}/HARD", lost).retrieve().body(Boolean.class)).isTrue();
        assertThat(status("issue-risk/id/" + lost)).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void updateQueryChangesTheSelectedIssuesOnce() {
        String type = createdId("issue-type/find-or-create/Update bugs");
        String open = createdId("issue-status/find-or-create/Open/" + type + "/OPEN");
        String done = createdId("issue-status/find-or-create/Done/" + type + "/CLOSED");
        issue("First", "none", type, open);
        issue("Second", "none", type, done);
        Map<String, Object> update = Map.of("query", Map.of("issueType", Map.of("is", type)), "status", Map.of("id", done));
        // PATCH with a query and a new status updates only the issues that differ. Of First (Open)
        // and Second (Done), only First changes, so the count is 1; repeating the call changes
        // nothing and returns 0.
        assertThat(rest.method(HttpMethod.PATCH).uri("issues").body(update).retrieve().body(Integer.class)).isEqualTo(1);
        assertThat(rest.method(HttpMethod.PATCH).uri("issues").body(update).retrieve().body(Integer.class)).isZero();
        assertThat(find("issue/find", Map.of("status", Map.of("is", done)))).extracting(i -> i.get("name")).containsExactly("First", "Second");
    }

    @Test
    @SuppressWarnings("unchecked")
    void historyFollowsTheIssueAndItsStatus() {
        String type = createdId("issue-type/find-or-create/History bugs");
        String open = createdId("issue-status/find-or-create/Open/" + type + "/OPEN");
        String done = createdId("issue-status/find-or-create/Done/" + type + "/CLOSED");
        Map<String, Object> issue = issue("Tracked", "none", type, open);
        issue.put("status", Map.of("id", done));
        rest.put().uri("issue").body(issue).retrieve().toBodilessEntity();
        rest.delete().uri("issue/{id}/DEFAULT", issue.get("id")).retrieve().toBodilessEntity();

        Map<String, Object> query = Map.of("issue", Map.of("is", issue.get("id")));
        // Add, update and remove each leave one history entry, in that order.
        assertThat(find("issue-history/find", query)).extracting(h -> h.get("action")).containsExactly("add", "update", "remove");
        List<Map<String, Object>> times = find("issue-time-history/find", query);
        // Each status the issue held gets one time entry: Open until the update, then Done until
        // the removal.
        assertThat(times).extracting(t -> ((Map<String, Object>) t.get("status")).get("id")).containsExactly(open, done);
        assertThat(times).allSatisfy(t -> assertThat(t.get("endDate")).isNotNull());
        // The Open period ends at the same instant the Done period starts.
        assertThat(times.get(0).get("endDate")).isEqualTo(times.get(1).get("startDate"));
        assertThat(find("issue-history/find", Map.of("issue", Map.of("is", "000000000000000000000000")))).isEmpty();
    }
}

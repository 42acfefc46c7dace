/*
 * Drives the ITSM projects web service over HTTP against one program that TestProgram starts for
 * the whole class, with every path relative to "/itsm-projects/". The checkSet helper puts one
 * entity kind through create, update, lookups by id and by name, finds, a paginated find, tree
 * calls for tree kinds, find-or-create and removal. The tests call it per kind and pass a parent
 * entity as scope where names belong to one. Because all tests share one running store, checkSet
 * removes the three items it creates and filters its finds by a shortName equal to the kind. The
 * call, find and status helpers differ only in what they read back: a map, a list, or just the
 * status code.
 */
package net.obnevex.protos.itsm.projects;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.LIST;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.RestClient;

class ItsmProjectsTest {
    /**
     * Started once in start and closed once in stop, so every test works on the same stored data.
     */
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/itsm-projects/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    /**
     * Sends one request and reads the JSON reply as a map; values fill the {placeholders} of path
     * in order, as in call(GET, "project/id/{id}", null, id).
     */
    private static Map<String, Object> call(HttpMethod method, String path, Object body, Object... values) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path, values);
        // A null body sends the request without one, which the GET lookups and the unscoped name
        // lookups need.
        return (body == null ? request : request.body(body)).retrieve().body(TestProgram.OBJECT);
    }

    /**
     * Queries always go as a POST with the query map as body, and the reply is read as a list of
     * maps.
     */
    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(TestProgram.LIST);
    }

    private static HttpStatusCode status(HttpMethod method, String path, Object body) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path);
        return (body == null ? request : request.body(body)).retrieve().toBodilessEntity().getStatusCode();
    }

    /**
     * Cuts an entity down to its id, the form other bodies use to point at it, as in "project":
     * {"id": ...}.
     */
    private static Map<String, Object> ref(Map<String, Object> entity) {
        return Map.of("id", entity.get("id"));
    }

    /**
     * Runs every call of a kind on two items (the second under the first for a tree), each keyed
     * by the scope when it has one; name lookups go by {@code byName} (with the scope as body).
     */
    @SuppressWarnings("unchecked")
    private static void checkSet(String kind, String kinds, HttpMethod byName, String scopeField, Map<String, Object> scope, boolean tree) {
        // Both items share shortName = kind, the filter of every find below; for kind "project"
        // they are "project-1" and "project-2" with shortName "project".
        Map<String, Object> fields = new HashMap<>(Map.of("name", kind + "-1", "shortName", kind));
        if (scope != null) {
            fields.put(scopeField, scope);
        }
        // The first item is kept whole so that its changed copy can be sent back by the PUT below.
        Map<String, Object> first = call(HttpMethod.POST, kind, fields);
        String id = (String) first.get("id");
        fields.put("name", kind + "-2");
        // For a tree the second item hangs under the first, which gives the tree calls one root
        // with one child.
        if (tree) {
            fields.put("parent", Map.of("id", id));
        }
        String secondId = (String) call(HttpMethod.POST, kind, fields).get("id");

        first.put("longName", "Updated");
        assertThat(call(HttpMethod.PUT, kind, first)).containsEntry("longName", "Updated");
        assertThat(call(HttpMethod.GET, kind + "/id/{id}", null, id)).containsEntry("longName", "Updated");
        assertThat(call(HttpMethod.GET, kind + "/id-ref/{id}", null, secondId)).containsEntry("name", kind + "-2");
        // The name lookups send scope as body, so a scoped name is only found within that parent;
        // for unscoped kinds scope is null and no body goes.
        assertThat(call(byName, kind + "/name/{name}", scope, kind + "-2")).containsEntry("id", secondId);
        assertThat(call(byName, kind + "-ref/name/{name}", scope, kind + "-1")).containsEntry("id", id);
        // the WS serves the finds of statuses under "task-list-statuse"
        String finds = kind.equals("task-list-status") ? "task-list-statuse" : kind;
        Map<String, Object> byShortName = Map.of("shortName", Map.of("is", kind));
        assertThat(find(finds + "/find", byShortName)).extracting(e -> e.get("id")).containsExactly(id, secondId);
        assertThat(find(kind + "/find-refs", byShortName)).extracting(r -> r.get("id")).containsExactly(id, secondId);
        // With pageSize 1, pageIndex 1 is the second page, so it holds only secondId while
        // totalCount still counts both matches.
        Map<String, Object> page = call(HttpMethod.POST, finds + "/find/paginated", Map.of("shortName", Map.of("is", kind), "pageIndex", 1, "pageSize", 1));
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<Map<String, Object>>) page.get("items")).extracting(e -> e.get("id")).containsExactly(secondId);
        if (tree) {
            assertThat(find(kind + "/tree", byShortName)).singleElement(MAP).extractingByKey("children").asInstanceOf(LIST).hasSize(1);
            assertThat(find(kind + "/tree-refs", byShortName)).singleElement(MAP).extractingByKey("value").asInstanceOf(MAP).containsEntry("id", id);
            assertThat(call(HttpMethod.GET, kind + "-node/{id}", null, id)).extractingByKey("children").asInstanceOf(LIST).hasSize(1);
        }

        // Statuses take one more path segment, so for them the path ends in "/{name}/PAID".
        String create = kind + "/find-or-create/{name}" + (kind.equals("task-list-status") ? "/PAID" : "");
        // The first call for "kind-3" creates it; the repeated call must find the same item, with
        // created false and the same id.
        Map<String, Object> created = call(HttpMethod.POST, create, scope, kind + "-3");
        assertThat(created).containsEntry("created", true);
        Object thirdId = ((Map<?, ?>) created.get("value")).get("id");
        assertThat(call(HttpMethod.POST, create, scope, kind + "-3")).containsEntry("created", false)
                .extractingByKey("value").asInstanceOf(MAP).containsEntry("id", thirdId);

        assertThat(status(HttpMethod.GET, kind + "/id/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A batch removal that names one unknown id answers 404.
        assertThat(status(HttpMethod.DELETE, kinds, List.of(id, "unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
        // Removes the second item alone with strategy DEFAULT; the 404 that follows shows it is
        // gone.
        assertThat(rest.delete().uri(kind + "/{id}/DEFAULT", secondId).retrieve().body(Boolean.class)).isTrue();
        assertThat(status(HttpMethod.GET, kind + "/id/" + secondId, null)).isEqualTo(HttpStatus.NOT_FOUND);
        // The batch reply is keyed by each removed id; after it all three items are gone, so the
        // shortName find is empty.
        assertThat(call(HttpMethod.DELETE, kinds, List.of(id, thirdId))).containsOnlyKeys(id, (String) thirdId);
        assertThat(find(finds + "/find", byShortName)).isEmpty();
    }

    @Test
    void projectsWithTheirMilestonesMembersRolesAndPhases() {
        // Projects are a tree looked up by name with GET; roles and phases are flat and looked up
        // with POST.
        checkSet("project", "projects", HttpMethod.GET, null, null, true);
        checkSet("project-role", "project-roles", HttpMethod.POST, null, null, false);
        checkSet("project-phase", "project-phases", HttpMethod.POST, null, null, false);
        // Apollo scopes the milestones and members; having no shortName, it is not among the
        // checkSet finds.
        Map<String, Object> project = ref(call(HttpMethod.POST, "project", Map.of("name", "Apollo")));
        checkSet("project-milestone", "project-milestones", HttpMethod.POST, "project", project, false);
        checkSet("project-member", "project-members", HttpMethod.POST, "project", project, false);

        Map<String, Object> other = ref(call(HttpMethod.POST, "project", Map.of("name", "Gemini")));
        Map<String, Object> lead = ref(call(HttpMethod.POST, "project-role", Map.of("name", "Lead")));
        // ann (user "anonymous", role Lead) and bob (no role) join Apollo, and bob joins Gemini as
        // Lead, so each filter below keeps a different set.
        call(HttpMethod.POST, "project-member", Map.of("name", "ann", "project", project, "user", Map.of("id", "anonymous"), "role", lead));
        call(HttpMethod.POST, "project-member", Map.of("name", "bob", "project", project, "user", Map.of("id", "bob")));
        call(HttpMethod.POST, "project-member", Map.of("name", "bob", "project", other, "user", Map.of("id", "bob"), "role", lead));
        // Only bob's Gemini membership has both user bob and role Lead.
        assertThat(find("project-member/find", Map.of("user", Map.of("is", "bob"), "role", Map.of("is", lead.get("id")))))
                .extracting(m -> (Object) ((Map<?, ?>) m.get("project")).get("id")).containsExactly(other.get("id"));
        // The checkSet members of Apollo were removed, leaving ann and bob.
        assertThat(find("project-member/find", Map.of("project", Map.of("is", project.get("id"))))).extracting(m -> m.get("name"))
                .containsExactly("ann", "bob");
        assertThat(find("project/find-refs", Map.of("member", Map.of("is", "bob")))).extracting(p -> p.get("name"))
                .containsExactly("Apollo", "Gemini");
        // Apollo is the only project with a member whose user id is "anonymous".
        assertThat(find("project/find-refs", Map.of("currentMember", Map.of("is", true)))).extracting(p -> p.get("name"))
                .containsExactly("Apollo");
        // Together the two filters leave Gemini, the project with bob that the currentMember true
        // query did not return.
        assertThat(find("project/find-refs", Map.of("member", Map.of("is", "bob"), "currentMember", Map.of("is", false))))
                .extracting(p -> p.get("name")).containsExactly("Gemini");
    }

    @Test
    void componentsPerProjectAndTheirVersions() {
        Map<String, Object> project = ref(call(HttpMethod.POST, "project", Map.of("name", "Mercury")));
        // Components are a tree scoped by project, and their versions are flat and scoped by one
        // component.
        checkSet("component", "components", HttpMethod.POST, "project", project, true);
        Map<String, Object> component = ref(call(HttpMethod.POST, "component", Map.of("name", "engine", "project", project)));
        checkSet("component-version", "component-versions", HttpMethod.POST, "component", component, false);
    }

    @Test
    void catalogueTreesWithTheirVersions() {
        for (String kind : List.of("env", "os", "software", "hardware")) {
            // Each catalogue kind is a tree, with the plural "oses" for "os"; its versions are
            // scoped by a root entry made just for them.
            checkSet(kind, kind.equals("os") ? "oses" : kind + "s", HttpMethod.GET, null, null, true);
            Map<String, Object> parent = ref(call(HttpMethod.POST, kind, Map.of("name", kind + "-root")));
            checkSet(kind + "-version", kind + "-versions", HttpMethod.POST, kind, parent, false);
        }
    }

    @Test
    void taskListsStatusesAndTypes() {
        checkSet("task-list", "task-lists", HttpMethod.GET, null, null, false);
        checkSet("task-list-status", "task-list-statuses", HttpMethod.GET, null, null, false);
        checkSet("task-list-type", "task-list-types", HttpMethod.GET, null, null, true);
        // The last path segment sets the type of a created status, here REJECTED instead of the
        // PAID used in checkSet.
        assertThat(call(HttpMethod.POST, "task-list-status/find-or-create/Rejected/REJECTED", null)).extractingByKey("value")
                .asInstanceOf(MAP).containsEntry("type", "REJECTED");
    }

    @Test
    void namesAreLookedUpWithinTheirDiscriminant() {
        Map<String, Object> first = ref(call(HttpMethod.POST, "project", Map.of("name", "Vega")));
        Map<String, Object> second = ref(call(HttpMethod.POST, "project", Map.of("name", "Lyra")));
        // The component "ui" is created only in Vega.
        Object id = call(HttpMethod.POST, "component", Map.of("name", "ui", "project", first)).get("id");
        assertThat(call(HttpMethod.POST, "component/name/ui", first)).containsEntry("id", id);
        // The same name under Lyra is not found, and find-or-create there makes a second component
        // with another id.
        assertThat(status(HttpMethod.POST, "component/name/ui", second)).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(call(HttpMethod.POST, "component/find-or-create/ui", second)).containsEntry("created", true)
                .extractingByKey("value").asInstanceOf(MAP).doesNotContainEntry("id", id);
    }
}

/*
 * Tests the HR employee web service over HTTP on one shared program. The service keeps four kinds,
 * employee, category, echelon and function, and each is scoped by a home institution. checkSet
 * runs one fixed script for a kind: add, update, the several lookups, find-or-create, then single
 * and batch removal. It ends with an empty home, so the script can be run once per kind without
 * the runs mixing. The other tests cover an alternate category path, names that repeat across
 * institutions, and enabling institutions.
 */
package net.obnevex.protos.hr.employees;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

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

class HrEmployeesTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/hr-employees/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> add(String path, String name, String institution) {
        // Sends a new item with a name and a home institution given only by id; the answer is the
        // stored item with its id.
        return rest.post().uri(path).body(Map.of("name", name, "homeInstitution", Map.of("id", institution))).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    /**
     * Returns the status without reading the body, so 404 answers can be asserted. A null body
     * sends the request without one.
     */
    private static HttpStatusCode status(HttpMethod method, String path, Object body) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path);
        return (body == null ? request : request.body(body)).retrieve().toBodilessEntity().getStatusCode();
    }

    /**
     * Runs the calls that each kind offers on two items of one home institution.
     */
    private static void checkSet(String kind, String kinds, String type) {
        String home = "home-" + kind;
        Map<String, Object> first = add(kind, "First " + kind, home);
        Map<String, Object> second = add(kind, "Second " + kind, home);
        String id = (String) first.get("id");

        // The whole item returned by add is sent back through PUT with one field changed.
        first.put("longName", "Updated");
        assertThat(rest.put().uri(kind).body(first).retrieve().body(OBJECT)).containsEntry("longName", "Updated");
        assertThat(rest.get().uri(kind + "/id/{id}", id).retrieve().body(OBJECT)).containsEntry("longName", "Updated")
                .extractingByKey("homeInstitution").asInstanceOf(MAP).containsEntry("id", home);
        assertThat(rest.get().uri(kind + "/name/{name}/{home}", second.get("name"), home).retrieve().body(OBJECT))
                .containsEntry("id", second.get("id"));
        // A lookup under kind-ref returns a ref whose type names the kind, such as "HrEmployee".
        assertThat(rest.get().uri(kind + "-ref/name/{name}/{home}", first.get("name"), home).retrieve().body(OBJECT))
                .containsEntry("id", id).containsEntry("type", type);
        assertThat(rest.get().uri(kind + "/id-ref/{id}", second.get("id")).retrieve().body(OBJECT)).containsEntry("name", second.get("name"));
        Map<String, Object> inHome = Map.of("homeInstitution", Map.of("is", home));
        assertThat(find(kind + "/find", inHome)).extracting(e -> e.get("id")).containsExactly(id, second.get("id"));
        assertThat(find(kind + "/find-refs", inHome)).extracting(r -> r.get("type")).containsExactly(type, type);
        // With two items in the home, page index 1 of size 1 is expected to hold the second item,
        // so the index counts from zero while totalCount stays 2.
        Map<String, Object> page = rest.post().uri(kind + "/find/paginated")
                .body(Map.of("homeInstitution", Map.of("is", home), "pageIndex", 1, "pageSize", 1)).retrieve().body(OBJECT);
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<Map<String, Object>>) page.get("items")).extracting(e -> e.get("id")).containsExactly(second.get("id"));

        Map<String, Object> created = rest.post().uri(kind + "/find-or-create/{name}/{home}", "Third", home).retrieve().body(OBJECT);
        assertThat(created).containsEntry("created", true).extractingByKey("value").asInstanceOf(MAP)
                .extractingByKey("homeInstitution").asInstanceOf(MAP).containsEntry("id", home);
        Object thirdId = ((Map<?, ?>) created.get("value")).get("id");
        // The same path, given the third item's id instead of its name, is expected to find that
        // item rather than create another.
        assertThat(rest.post().uri(kind + "/find-or-create/{id}/{home}", thirdId, home).retrieve().body(OBJECT)).containsEntry("created", false);

        assertThat(status(HttpMethod.GET, kind + "/id/000000000000000000000000", null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A batch holding one unknown id answers 404. The single removal after it still returns
        // true, so the known id in that batch was not removed.
        assertThat(status(HttpMethod.DELETE, kinds, List.of(id, "unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.delete().uri(kind + "/{id}/DEFAULT", id).retrieve().body(Boolean.class)).isTrue();
        assertThat(status(HttpMethod.GET, kind + "/id/" + id, null)).isEqualTo(HttpStatus.NOT_FOUND);
        // Batch removal answers with a map keyed by each removed id.
        assertThat(rest.method(HttpMethod.DELETE).uri(kinds).body(List.of(second.get("id"), thirdId)).retrieve().body(OBJECT))
                .containsOnlyKeys((String) second.get("id"), (String) thirdId);
        // The home is empty again, so the next kind starts from a clean home.
        assertThat(find(kind + "/find", inHome)).isEmpty();
    }

    @Test
    void employees() {
        checkSet("employee", "employees", "HrEmployee");
    }

    @Test
    void categoriesEchelonsAndFunctions() {
        checkSet("category", "categories", "HrEmployeeCategory");
        checkSet("echelon", "echelons", "HrEmployeeEchelon");
        checkSet("function", "functions", "HrEmployeeFunction");

        // The same category set is also reached through the "hr-employee-category" path. The
        // update made there is expected to show through "category/name/…".
        Map<String, Object> category = add("hr-employee-category", "Managers", "home-hr");
        category.put("longName", "Senior");
        assertThat(rest.put().uri("hr-employee-category").body(category).retrieve().body(OBJECT)).containsEntry("longName", "Senior");
        assertThat(rest.get().uri("category/name/Managers/home-hr").retrieve().body(OBJECT)).containsEntry("longName", "Senior");
    }

    @Test
    void namesAreFoundWithinTheirHomeInstitution() {
        // Sami exists only in north, so a lookup in south answers 404 until find-or-create adds a
        // second Sami there.
        Map<String, Object> inNorth = add("employee", "Sami", "north");
        assertThat(status(HttpMethod.GET, "employee/name/Sami/south", null)).isEqualTo(HttpStatus.NOT_FOUND);
        Map<String, Object> inSouth = rest.post().uri("employee/find-or-create/Sami/south").retrieve().body(OBJECT);
        assertThat(inSouth).containsEntry("created", true);
        assertThat(rest.get().uri("employee/name/Sami/north").retrieve().body(OBJECT)).containsEntry("id", inNorth.get("id"));
        assertThat(rest.get().uri("employee-ref/name/Sami/south").retrieve().body(OBJECT))
                .containsEntry("id", ((Map<?, ?>) inSouth.get("value")).get("id"));
    }

    @Test
    void homeInstitutionsEnabledForEmployees() {
        // Enabling "central" makes it the only ref in find-refs, with type AppHomeInstitution.
        // Disabling it empties the list again.
        assertThat(rest.post().uri("institution/enable/{id}/true", "central").retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("institution/find-refs").retrieve().body(LIST)).singleElement()
                .asInstanceOf(MAP).containsEntry("id", "central").containsEntry("type", "AppHomeInstitution");
        assertThat(rest.post().uri("institution/enable/{id}/false", "central").retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("institution/find-refs").retrieve().body(LIST)).isEmpty();
        // An unknown institution cannot be switched and answers false instead of an error.
        assertThat(rest.post().uri("institution/enable/{id}/false", "unknown").retrieve().body(Boolean.class)).isFalse();
    }
}

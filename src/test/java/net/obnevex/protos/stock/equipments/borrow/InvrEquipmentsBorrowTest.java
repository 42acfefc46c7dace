/*
 * Drives the equipment-borrow web service over HTTP: one program is started for the whole class,
 * and every request goes through a RestClient rooted at /stk-equipments-borrow/. One test walks
 * borrow records through create, update, lookups by id, name and reference, filtered and paged
 * search, and both forms of delete. The other covers find-or-create and listing for borrow
 * statuses and workflows, plus a bulk delete that is refused.
 */
package net.obnevex.protos.stock.equipments.borrow;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarApplication;
import net.obnevex.protos.TestProgram;

import org.assertj.core.api.InstanceOfAssertFactories;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClient;

class InvrEquipmentsBorrowTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/stk-equipments-borrow/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    /**
     * Reads only the status of a GET; the 404 assertions need the client to return error statuses
     * rather than raise them.
     */
    private static HttpStatus status(String uri) {
        return (HttpStatus) rest.get().uri(uri).retrieve().toBodilessEntity().getStatusCode();
    }

    @Test
    void borrowsThroughTheWebService() {
        Map<String, Object> laptop = rest.post().uri("borrow").body(Map.of("name", "Laptop")).retrieve().body(OBJECT);
        Map<String, Object> projector = rest.post().uri("borrow").body(Map.of("name", "Projector")).retrieve().body(OBJECT);
        String laptopId = (String) laptop.get("id");

        // The map returned by the POST is edited and sent back whole, so the PUT carries the id
        // and updates this record.
        laptop.put("shortName", "lt");
        assertThat(rest.put().uri("borrow").body(laptop).retrieve().body(OBJECT)).containsEntry("shortName", "lt");
        assertThat(rest.get().uri("borrow/id/{id}", laptopId).retrieve().body(OBJECT)).containsEntry("shortName", "lt");
        assertThat(rest.get().uri("borrow/name/Projector").retrieve().body(OBJECT)).containsEntry("id", projector.get("id"));
        assertThat(rest.get().uri("borrow/id-ref/{id}", laptopId).retrieve().body(OBJECT)).containsEntry("type", "InvrEquipmentBorrow");
        assertThat(rest.get().uri("borrow-ref/name/Laptop").retrieve().body(OBJECT)).containsEntry("id", laptopId);
        // Filters map a field to an operator object; shortName is lt only on the laptop, so
        // exactly one record matches.
        assertThat(rest.post().uri("borrow/find").body(Map.of("shortName", Map.of("is", "lt"))).retrieve().body(LIST))
                .extracting(b -> b.get("name")).containsExactly("Laptop");
        assertThat(rest.post().uri("borrow/find-refs").body(Map.of()).retrieve().body(LIST)).hasSize(2);
        // Two records with a page size of 1 give one item on page index 1 whether pages count from
        // 0 or 1, while totalCount still reports both.
        Map<String, Object> page = rest.post().uri("borrow/find/paginated").body(Map.of("pageIndex", 1, "pageSize", 1)).retrieve().body(OBJECT);
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<?>) page.get("items")).hasSize(1);

        assertThat(status("borrow/id/000000000000000000000000")).isEqualTo(HttpStatus.NOT_FOUND);
        // Single delete takes the id plus a DEFAULT segment and answers true when the record was
        // removed.
        assertThat(rest.delete().uri("borrow/{id}/DEFAULT", laptopId).retrieve().body(Boolean.class)).isTrue();
        assertThat(status("borrow/id/" + laptopId)).isEqualTo(HttpStatus.NOT_FOUND);
        // delete() builds a request without a body, so the bulk form, which sends a JSON list of
        // ids, uses method(DELETE); the answer maps each id to its own result.
        assertThat(rest.method(HttpMethod.DELETE).uri("borrows").body(List.of(projector.get("id"))).retrieve().body(OBJECT))
                .containsEntry((String) projector.get("id"), true);
        assertThat(rest.post().uri("borrow/find").body(Map.of()).retrieve().body(LIST)).isEmpty();
    }

    private static Map<String, Object> findOrCreate(String uri, Object... vars) {
        return rest.post().uri(uri, vars).retrieve().body(OBJECT);
    }

    @Test
    void borrowStatusesAndWorkflowsThroughTheWebService() {
        // A new name creates the status with the type from the path, OPEN here, and created
        // reports that.
        Map<String, Object> requested = findOrCreate("borrow-status/find-or-create/Requested/OPEN");
        assertThat(requested).containsEntry("created", true);
        String requestedId = (String) ((Map<?, ?>) requested.get("value")).get("id");
        // The same name with another type finds the existing status unchanged, so the type in the
        // path applies only when creating.
        assertThat(findOrCreate("borrow-status/find-or-create/Requested/CLOSED")).containsEntry("created", false)
                .extracting("value").asInstanceOf(InstanceOfAssertFactories.MAP).containsEntry("type", "OPEN");
        assertThat(findOrCreate("borrow-status/find-or-create/{id}/CLOSED", requestedId)).containsEntry("created", false);
        rest.post().uri("borrow-status").body(Map.of("name", "Returned", "type", "CLOSED")).retrieve().body(OBJECT);
        assertThat(rest.post().uri("borrow-statuse/find").body(Map.of()).retrieve().body(LIST))
                .extracting(s -> s.get("type")).containsExactly("OPEN", "CLOSED");
        assertThat(rest.get().uri("borrow-status/id-ref/{id}", requestedId).retrieve().body(OBJECT)).containsEntry("type", "InvrEquipmentBorrowStatus");

        Map<String, Object> standard = findOrCreate("borrow-workflow/find-or-create/Standard");
        assertThat(standard).containsEntry("created", true);
        String standardId = (String) ((Map<?, ?>) standard.get("value")).get("id");
        assertThat(findOrCreate("borrow-workflow/find-or-create/{id}", standardId)).containsEntry("created", false);
        assertThat(rest.get().uri("borrow-workflow-ref/name/Standard").retrieve().body(OBJECT)).containsEntry("id", standardId);
        // One known and one unknown id make the whole bulk delete answer 404, and the read below
        // shows the known workflow was kept.
        assertThat(rest.method(HttpMethod.DELETE).uri("borrow-workflows").body(List.of(standardId, "000000000000000000000000"))
                .retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(status("borrow-workflow/id/" + standardId)).isEqualTo(HttpStatus.OK);
    }
}

/*
 * Tests the transaction types web service of the full application under "/fnc-transactions/", on
 * one program started for the class. Types form a tree: Online is created under Sales, then
 * updated, looked up, found, paged and read as a tree, before find-or-create and removal leave no
 * type stored.
 */
package net.obnevex.protos.modules.fnctransactions;

import static org.assertj.core.api.Assertions.assertThat;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;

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

class FncTransactionsTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/fnc-transactions/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    @Test
    @SuppressWarnings("unchecked")
    void transactionTypesTreeThroughTheWebService() {
        // Sales is the root; Online points at it by id.
        String salesId = (String) post("transaction-type", Map.of("name", "Sales")).get("id");
        Map<String, Object> online = post("transaction-type", Map.of("name", "Online", "parent", Map.of("id", salesId)));
        String onlineId = (String) online.get("id");

        // The photo set here must come back from the update and from the name lookup.
        online.put("photo", "web.png");
        assertThat(rest.put().uri("transaction-type").body(online).retrieve().body(OBJECT)).containsEntry("photo", "web.png");
        assertThat(rest.get().uri("transaction-type/name/Online").retrieve().body(OBJECT)).containsEntry("photo", "web.png");
        assertThat(find("transaction-type/find", Map.of("parent", Map.of("is", salesId)))).extracting(t -> t.get("id")).containsExactly(onlineId);
        // containsOnly fits because every ref has the same type.
        assertThat(find("transaction-type/find-refs", Map.of())).extracting(r -> r.get("type")).containsOnly("FncTransactionType");
        // pageIndex 0 is the first page; totalCount counts both types whatever the page size.
        assertThat(post("transaction-type/find/paginated", Map.of("pageIndex", 0, "pageSize", 1))).containsEntry("totalCount", 2);
        List<Map<String, Object>> tree = find("transaction-type/tree", Map.of());
        assertThat(tree).hasSize(1);
        assertThat((List<?>) tree.get(0).get("children")).hasSize(1);
        assertThat((List<?>) rest.get().uri("transaction-type-node/{id}", salesId).retrieve().body(OBJECT).get("children")).hasSize(1);

        // Refunds is new, so the first call creates it and the second finds it.
        Map<String, Object> refunds = post("transaction-type/find-or-create/Refunds", Map.of());
        assertThat(refunds).containsEntry("created", true);
        assertThat(post("transaction-type/find-or-create/Refunds", Map.of())).containsEntry("created", false);

        assertThat(rest.get().uri("transaction-type/id/{id}", "unknown").retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        // Online is removed alone with strategy HARD.
        assertThat(rest.delete().uri("transaction-type/{id}/HARD", onlineId).retrieve().body(Boolean.class)).isTrue();
        String refundsId = (String) ((Map<String, Object>) refunds.get("value")).get("id");
        // The batch reply is keyed by each removed id, after which the find is empty.
        assertThat(rest.method(HttpMethod.DELETE).uri("transaction-types").body(List.of(salesId, refundsId)).retrieve().body(OBJECT))
                .containsOnlyKeys(salesId, refundsId);
        assertThat(find("transaction-type/find", Map.of())).isEmpty();
    }
}

/*
 * Exercises the tax web service over HTTP, with one program started for the whole class and a
 * RestClient rooted at /taxes/. The single test adds taxes, updates one from its own response, and
 * reads them by id, name and reference. It then filters and pages them, and deletes them one at a
 * time and in bulk until none are left.
 */
package net.obnevex.protos.taxes;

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

class AccTaxesTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/taxes/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    /**
     * Creates a tax from a name alone and returns the stored record with its id.
     */
    private static Map<String, Object> add(String name) {
        return rest.post().uri("tax").body(Map.of("name", name)).retrieve().body(OBJECT);
    }

    @Test
    void taxesThroughTheWebService() {
        Map<String, Object> vat = add("VAT");
        Map<String, Object> stamp = add("Stamp");
        String vatId = (String) vat.get("id");

        vat.put("shortName", "tva");
        assertThat(rest.put().uri("tax").body(vat).retrieve().body(OBJECT)).containsEntry("shortName", "tva");
        assertThat(rest.get().uri("tax/id/{id}", vatId).retrieve().body(OBJECT)).containsEntry("shortName", "tva");
        assertThat(rest.get().uri("tax/name/Stamp").retrieve().body(OBJECT)).containsEntry("id", stamp.get("id"));
        assertThat(rest.get().uri("tax/id-ref/{id}", vatId).retrieve().body(OBJECT)).containsEntry("type", "AccTax");
        assertThat(rest.get().uri("tax-ref/name/VAT").retrieve().body(OBJECT)).containsEntry("id", vatId);
        assertThat(rest.post().uri("tax/find").body(Map.of("shortName", Map.of("is", "tva"))).retrieve().body(LIST))
                .extracting(t -> t.get("name")).containsExactly("VAT");
        assertThat(rest.post().uri("tax/find-refs").body(Map.of()).retrieve().body(LIST)).hasSize(2);
        // With two taxes and a page size of 1, the page holds one item, while totalCount counts
        // every match.
        Map<String, Object> page = rest.post().uri("tax/find/paginated").body(Map.of("pageIndex", 1, "pageSize", 1)).retrieve().body(OBJECT);
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<?>) page.get("items")).hasSize(1);

        // An id that matches no tax gives 404; only the status is read.
        assertThat(rest.get().uri("tax/id/{id}", "000000000000000000000000").retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.delete().uri("tax/{id}/DEFAULT", vatId).retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("tax/id/{id}", vatId).retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        // A third tax makes the bulk delete cover two ids; its answer must have exactly one key
        // for each id sent.
        String feeId = (String) add("Fee").get("id");
        assertThat(rest.method(HttpMethod.DELETE).uri("taxes").body(List.of(stamp.get("id"), feeId)).retrieve().body(OBJECT))
                .containsOnlyKeys((String) stamp.get("id"), feeId);
        assertThat(rest.post().uri("tax/find").body(Map.of()).retrieve().body(LIST)).isEmpty();
    }
}

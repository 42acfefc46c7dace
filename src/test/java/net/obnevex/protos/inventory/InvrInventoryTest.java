/*
 * Checks the inventory module in two ways. The web service at "/inventory/" is driven over HTTP
 * for four kinds that share one set of calls. The store repository is used directly against the
 * relational database. Each kind in the loop is added, updated, found, paged and removed. The loop
 * ends with that kind empty, so a rerun starts from nothing.
 */
package net.obnevex.protos.inventory;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.obnevex.protos.ProtosJarApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.locations.infra.entity.ref.AppLocationRef;
import net.obnevex.protos.stores.dal.api.InvrStoreRepo;
import net.obnevex.protos.stores.infra.entity.InvrStore;
import net.obnevex.protos.stores.infra.query.InvrStoreQuery;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestClient;

class InvrInventoryTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/inventory/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static HttpStatus status(String uri, Object... vars) {
        // The status is read without a body, so 404 answers can be asserted rather than thrown.
        return (HttpStatus) rest.get().uri(uri, vars).retrieve().toBodilessEntity().getStatusCode();
    }

    @Test
    void inventoryThroughTheWebService() {
        // Each name is both a path and the prefix for its "/id", "/name", "/find" and "-ref"
        // calls.
        for (String x : List.of("movement", "movement-piece", "product-store", "movement-op")) {
            Map<String, Object> in = rest.post().uri(x).body(Map.of("name", "In")).retrieve().body(OBJECT);
            Map<String, Object> out = rest.post().uri(x).body(Map.of("name", "Out")).retrieve().body(OBJECT);
            String inId = (String) in.get("id");

            in.put("shortName", "in");
            assertThat(rest.put().uri(x).body(in).retrieve().body(OBJECT)).containsEntry("shortName", "in");
            assertThat(rest.get().uri(x + "/id/{id}", inId).retrieve().body(OBJECT)).containsEntry("shortName", "in");
            assertThat(rest.get().uri(x + "/name/Out").retrieve().body(OBJECT)).containsEntry("id", out.get("id"));
            assertThat(rest.post().uri(x + "/find").body(Map.of("shortName", Map.of("is", "in"))).retrieve().body(LIST))
                    .extracting(e -> e.get("id")).containsExactly(inId);
            assertThat(rest.post().uri(x + "/find-refs").body(Map.of()).retrieve().body(LIST)).hasSize(2);
            // With In and Out stored, page index 1 of size 1 is expected to hold Out only. The
            // page is counted from zero, and the items are compared as text.
            Map<String, Object> page = rest.post().uri(x + "/find/paginated").body(Map.of("pageIndex", 1, "pageSize", 1)).retrieve().body(OBJECT);
            assertThat(page).containsEntry("totalCount", 2);
            assertThat(page.get("items").toString()).contains("name=Out").doesNotContain("name=In");

            assertThat(status(x + "/id/000000000000000000000000")).isEqualTo(HttpStatus.NOT_FOUND);
            // Removal of the single item goes through the kind's "-ref" path.
            assertThat(rest.delete().uri(x + "-ref/{id}/DEFAULT", inId).retrieve().body(Boolean.class)).isTrue();
            assertThat(status(x + "/id/{id}", inId)).isEqualTo(HttpStatus.NOT_FOUND);
            // Batch removal answers with a map from each id to whether it was removed.
            assertThat(rest.method(HttpMethod.DELETE).uri(x).body(List.of(out.get("id"))).retrieve().body(OBJECT))
                    .containsEntry((String) out.get("id"), true);
            assertThat(rest.post().uri(x + "/find").body(Map.of()).retrieve().body(LIST)).isEmpty();
        }
    }

    @Test
    void storesInTheRelationalStore() {
        InvrStoreRepo stores = program.bean(InvrStoreRepo.class);
        InvrStore main = new InvrStore();
        main.setName("Main");
        main.setLocation(new AppLocationRef("loc-1", "Warehouse A"));
        main.setResponsible(new AppUserRef("u-7", "Alice"));
        // addWithTrace stores the store and sets its id, which the SQL check below uses.
        stores.addWithTrace(main);

        // Reading back through the repository query rebuilds the location as an AppLocationRef
        // with its name and the responsible user with its id.
        InvrStore found = stores.findByQuery(new InvrStoreQuery().whereName().is("Main")).get(0);
        assertThat(found.getLocation()).isInstanceOf(AppLocationRef.class).extracting(AppLocationRef::getName).isEqualTo("Warehouse A");
        assertThat(found.getResponsible().getId()).isEqualTo("u-7");
        // The raw row is expected to hold each ref as plain columns, the location id and the
        // responsible user's name. The map keys are expected in upper case.
        assertThat(new JdbcTemplate(program.bean(DataSource.class))
                .queryForMap("select location_id, responsible_name from invr_store where id = ?", main.getId()))
                .containsEntry("LOCATION_ID", "loc-1").containsEntry("RESPONSIBLE_NAME", "Alice");
    }
}

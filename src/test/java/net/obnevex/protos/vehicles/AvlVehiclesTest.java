/*
 * Tests the vehicle web service of the simple application over HTTP, with one program, and so one
 * store, and one RestClient rooted at /vehicles/ shared by every test. It covers vehicles,
 * manufacturers, tree-shaped models and types, and drivers through create, lookup, filtered search
 * and delete. It also checks which filter fields query bodies honour, and reads a vehicle's path
 * from positions the test writes straight into MongoDB.
 */
package net.obnevex.protos.vehicles;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.core.infra.model.GpsInfo;
import net.obnevex.protos.vehicles.infra.entity.AvlPosition;
import net.obnevex.protos.vehicles.infra.model.AvlVehiclePositionInfo;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.RestClient;

class AvlVehiclesTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/vehicles/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    /**
     * Vehicle-type and vehicle-driver creation answer a bare boolean rather than the record, so
     * their ids have to be fetched by a later find.
     */
    private static Boolean postBoolean(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(Boolean.class);
    }

    /**
     * POSTs a filter body and reads the array of matches; an empty map matches everything.
     */
    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    /**
     * Reads the status only, for any method; the 404 checks need error statuses returned rather
     * than raised.
     */
    private static HttpStatusCode status(HttpMethod method, String path) {
        return rest.method(method).uri(path).retrieve().toBodilessEntity().getStatusCode();
    }

    @Test
    void vehiclesThroughTheWebService() {
        // Both vehicles start STOPPED so that, once the truck is switched to CIRCULATING, a status
        // filter picks out the van alone.
        Map<String, Object> truck = post("vehicle", Map.of("name", "Truck", "registrationNumber", "123-TU-45", "status", "STOPPED"));
        Map<String, Object> van = post("vehicle", Map.of("name", "Van", "registrationNumber", "678-TU-90", "status", "STOPPED"));
        String id = (String) truck.get("id");

        // The returned map is PUT back whole, keeping the id, so this record is updated.
        truck.put("status", "CIRCULATING");
        assertThat(rest.put().uri("vehicle").body(truck).retrieve().body(OBJECT)).containsEntry("status", "CIRCULATING");
        assertThat(rest.get().uri("vehicle/id/{id}", id).retrieve().body(OBJECT)).containsEntry("registrationNumber", "123-TU-45");
        assertThat(rest.get().uri("vehicle-ref/name/Van").retrieve().body(OBJECT)).containsEntry("id", van.get("id"));
        assertThat(rest.get().uri("vehicle/id-ref/{id}", id).retrieve().body(OBJECT)).containsEntry("type", "AvlVehicle");
        assertThat(find("vehicle/find", Map.of("status", Map.of("is", "STOPPED")))).extracting(v -> v.get("name")).containsExactly("Van");
        // find-refs takes the same filter form and returns references that still carry the name.
        assertThat(find("vehicle/find-refs", Map.of("registrationNumber", Map.of("is", "123-TU-45")))).extracting(r -> r.get("name"))
                .containsExactly("Truck");

        assertThat(status(HttpMethod.GET, "vehicle/id/000000000000000000000000")).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.delete().uri("vehicle/{id}/DEFAULT", id).retrieve().body(Boolean.class)).isTrue();
        assertThat(status(HttpMethod.GET, "vehicle/id/" + id)).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.method(HttpMethod.DELETE).uri("vehicles").body(List.of(van.get("id"))).retrieve().body(OBJECT))
                .containsEntry((String) van.get("id"), true);
        assertThat(status(HttpMethod.GET, "vehicle/id/" + van.get("id"))).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void manufacturersModelsTypesAndDriversThroughTheWebService() {
        Map<String, Object> maker = post("vehicle-manufacturer", Map.of("name", "Maker"));
        assertThat(rest.get().uri("vehicle-manufacturer-ref/name/Maker").retrieve().body(OBJECT)).containsEntry("id", maker.get("id"));

        Map<String, Object> family = post("vehicle-model", Map.of("name", "Family"));
        // References go as objects holding just the id; Sedan gets the manufacturer, and Family as
        // its parent.
        Map<String, Object> sedan = post("vehicle-model", Map.of("name", "Sedan", "manufacturer", Map.of("id", maker.get("id")),
                "parent", Map.of("id", family.get("id"))));
        // Family has no manufacturer, so only Sedan matches.
        assertThat(find("vehicle-model/find", Map.of("manufacturer", Map.of("is", maker.get("id"))))).extracting(m -> m.get("name"))
                .containsExactly("Sedan");
        // tree-refs nests models under their parents: Family is the single root with Sedan as its
        // one child, and Coupe does not exist yet.
        List<Map<String, Object>> tree = find("vehicle-model/tree-refs", Map.of());
        assertThat(tree).singleElement().satisfies(root -> assertThat((List<?>) root.get("children")).hasSize(1));
        // An existing name gives created false and the stored Sedan with the same id.
        assertThat(rest.post().uri("vehicle-model/find-or-create/Sedan").retrieve().body(OBJECT))
                .containsEntry("created", false).extractingByKey("value").asInstanceOf(MAP)
                .containsEntry("id", sedan.get("id"));
        assertThat(rest.post().uri("vehicle-model/find-or-create/Coupe").retrieve().body(OBJECT)).containsEntry("created", true);

        assertThat(postBoolean("vehicle-type", Map.of("name", "Heavy"))).isTrue();
        // get(0) is Heavy only while it is the sole type stored, since the filter is empty.
        String heavy = (String) find("vehicle-type/find", Map.of()).get(0).get("id");
        postBoolean("vehicle-type", Map.of("name", "Truck", "parent", Map.of("id", heavy)));
        // The node endpoint returns the type with its children; Truck, created under Heavy, is the
        // only one.
        assertThat(rest.get().uri("vehicle-type-node/{id}", heavy).retrieve().body(OBJECT).get("children")).asList().hasSize(1);

        postBoolean("vehicle-driver", Map.of("name", "Ann"));
        postBoolean("vehicle-driver", Map.of("name", "Bob"));
        List<Map<String, Object>> driverRefs = find("vehicle-driver/find-refs", Map.of());
        assertThat(driverRefs).extracting(r -> r.get("type")).containsExactly("AvlVehicleDriver", "AvlVehicleDriver");
        // The first ref is taken to be Ann, the first driver added.
        String ann = (String) driverRefs.get(0).get("id");
        assertThat(rest.delete().uri("vehicle-driver/{id}/DEFAULT", ann).retrieve().body(Boolean.class)).isTrue();
        assertThat(find("vehicle-driver/find", Map.of())).extracting(d -> d.get("name")).containsExactly("Bob");
        assertThat(find("vehicle-type/find", Map.of())).hasSize(2);
        assertThat(status(HttpMethod.GET, "vehicle-driver/id/" + ann)).isEqualTo(HttpStatus.NOT_FOUND);
    }

    /**
     * A body read into the query class itself carries the caller's conditions: name, id and parent;
     * one read into the data form carries the driver's user.
     */
    @Test
    void queryBodiesKeepTheirFilter() {
        postBoolean("vehicle-driver", Map.of("name", "Cid", "user", Map.of("id", "u1")));
        postBoolean("vehicle-driver", Map.of("name", "Dee", "user", Map.of("id", "u2")));
        assertThat(find("vehicle-driver/find-refs", Map.of("user", Map.of("is", "u2")))).extracting(r -> r.get("name")).containsExactly("Dee");
        assertThat(find("vehicle-driver/find", Map.of("name", Map.of("is", "Cid")))).extracting(d -> d.get("name")).containsExactly("Cid");
        // A filter matching no driver gives an empty list, not 404.
        assertThat(find("vehicle-driver/find", Map.of("name", Map.of("is", "Nobody")))).isEmpty();

        postBoolean("vehicle-type", Map.of("name", "Light"));
        String light = (String) find("vehicle-type/find", Map.of("name", Map.of("is", "Light"))).get(0).get("id");
        postBoolean("vehicle-type", Map.of("name", "Pickup", "parent", Map.of("id", light)));
        // The parent filter returns Light's child, while the id filter below returns Light itself.
        assertThat(find("vehicle-type/find", Map.of("parent", Map.of("is", light)))).extracting(t -> t.get("name")).containsExactly("Pickup");
        assertThat(find("vehicle-type/find", Map.of("id", Map.of("is", light)))).extracting(t -> t.get("name")).containsExactly("Light");
    }

    /**
     * Builds a position entity directly rather than through the web service: the vehicle is a
     * reference by id and the time an ISO-8601 instant. Longitude is always 10, so only latitude
     * tells positions apart in the assertions.
     */
    private static AvlPosition position(String vehicleId, String time, double latitude) {
        GpsInfo gps = new GpsInfo();
        gps.setLatitude(latitude);
        gps.setLongitude(10);
        AvlPosition position = new AvlPosition();
        position.setVehicle(new AvlVehicleRef(vehicleId));
        position.setPositionInfo(new AvlVehiclePositionInfo().setStatusTime(Instant.parse(time)).setGps(gps));
        return position;
    }

    @Test
    void pathListsThePositionsOfTheVehicleInTheRangeInTimeOrder() {
        String bus = (String) post("vehicle", Map.of("name", "Bus")).get("id");
        String car = (String) post("vehicle", Map.of("name", "Car")).get("id");
        MongoTemplate store = program.bean(MongoTemplate.class);
        // The positions are inserted out of time order, with one bus point at 11:00 and one car
        // point, so the path must filter by vehicle and range and sort by time.
        store.insertAll(List.of(position(bus, "2026-01-01T10:20:00Z", 3), position(bus, "2026-01-01T10:00:00Z", 1),
                position(bus, "2026-01-01T10:10:00Z", 2), position(bus, "2026-01-01T11:00:00Z", 4), position(car, "2026-01-01T10:05:00Z", 9)));

        // Bounds of 10:00 to 10:30 keep the bus points at 10:00, 10:10 and 10:20, latitudes 1, 2
        // and 3, in time order though they were inserted as 3, 1, 2. The 10:00 point shows the
        // lower bound is kept, while the 11:00 point and the car's point drop out.
        List<Map<String, Object>> path = find("path", Map.of("vehicle", Map.of("id", bus),
                "lowerBound", "2026-01-01T10:00:00Z", "upperBound", "2026-01-01T10:30:00Z"));
        assertThat(path).extracting(p -> p.get("lat")).containsExactly(1.0, 2.0, 3.0);
        // With only vehicleId and no bounds, the car's single position comes back.
        assertThat(find("path", Map.of("vehicleId", car))).extracting(p -> p.get("lat")).containsExactly(9.0);
        // An unknown vehicle id gives 404 rather than an empty path.
        assertThat(rest.post().uri("path").body(Map.of("vehicleId", "unknown")).retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);
    }
}

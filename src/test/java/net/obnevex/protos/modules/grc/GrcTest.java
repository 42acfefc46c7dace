/*
 * Starts the GRC application once for the class and drives its control web service end to end over
 * HTTP with a RestClient rooted at "/grc/". The one test builds a parent control and a child that
 * links to it, then runs each kind of call on them in order: update, the lookups by id and name,
 * their reference forms, find, the tree views, find-or-create, and the single and bulk deletes.
 * The calls share the stored controls, so each step relies on what the earlier ones created or
 * removed. The last check expects every control to be gone.
 */
package net.obnevex.protos.modules.grc;

import static org.assertj.core.api.Assertions.assertThat;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.GrcJarApplication;
import net.obnevex.protos.TestProgram;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClient;

class GrcTest {
    /**
     * Set up once in start and closed in stop, so all calls in the class go to one running
     * application and one store.
     */
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(GrcJarApplication.class);
        rest = program.rest("/grc/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    /**
     * Creates an entity by POST and reads the reply as a JSON object map.
     */
    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    /**
     * Queries also go out as POST with the query as the body, and the reply is a JSON array of
     * objects.
     */
    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    @Test
    @SuppressWarnings("unchecked")
    void controlsTreeThroughTheWebService() {
        Map<String, Object> access = post("control", Map.of("name", "Access", "data", true));
        String accessId = (String) access.get("id");
        // Badges links to Access only through a parent reference that holds Access's id, which is
        // what makes Access the tree root further down.
        Map<String, Object> badges = post("control", Map.of("name", "Badges", "parent", Map.of("id", accessId)));
        String badgesId = (String) badges.get("id");

        // The reply map is changed in place and sent back whole as the PUT body, so every field
        // the service returned goes with the update.
        badges.put("voice", true);
        assertThat(rest.put().uri("control").body(badges).retrieve().body(OBJECT)).containsEntry("voice", true);
        assertThat(rest.get().uri("control/id/{id}", badgesId).retrieve().body(OBJECT)).containsEntry("voice", true);
        assertThat(rest.get().uri("control/name/Access").retrieve().body(OBJECT)).containsEntry("data", true);
        assertThat(rest.get().uri("control/id-ref/{id}", accessId).retrieve().body(OBJECT)).containsEntry("type", "GrcControl");
        assertThat(rest.get().uri("control-ref/name/Badges").retrieve().body(OBJECT)).containsEntry("id", badgesId);
        // A filter of "parent is Access" must match only the child, which shows that the parent
        // link was stored.
        assertThat(find("control/find", Map.of("parent", Map.of("is", accessId)))).extracting(c -> c.get("name")).containsExactly("Badges");
        assertThat(find("control/find-refs", Map.of())).extracting(r -> r.get("name")).containsExactly("Access", "Badges");

        // Only Access has no parent, so the tree has one root and Badges is its only child.
        List<Map<String, Object>> tree = find("control/tree", Map.of());
        assertThat(tree).hasSize(1);
        assertThat((List<Map<String, Object>>) tree.get(0).get("children")).extracting(n -> ((Map<String, Object>) n.get("value")).get("id")).containsExactly(badgesId);
        assertThat(find("control/tree-refs", Map.of())).extracting(n -> ((Map<String, Object>) n.get("value")).get("type")).containsExactly("GrcControl");
        Map<String, Object> node = rest.get().uri("control-node/{id}", accessId).retrieve().body(OBJECT);
        assertThat((List<?>) node.get("children")).hasSize(1);

        // The first find-or-create by a new name reports created true. The same call again finds
        // the stored Audit and reports false.
        Map<String, Object> created = post("control/find-or-create/Audit", Map.of());
        assertThat(created).containsEntry("created", true);
        assertThat(post("control/find-or-create/Audit", Map.of())).containsEntry("created", false);

        assertThat(rest.get().uri("control/id/{id}", "000000000000000000000000").retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);
        // After the single delete, the lookup of Badges by id returns 404.
        assertThat(rest.delete().uri("control/{id}/DEFAULT", badgesId).retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("control/id/{id}", badgesId).retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        String auditId = (String) ((Map<String, Object>) created.get("value")).get("id");
        // A bulk delete sends a list of ids with DELETE and answers with a map keyed by exactly
        // those ids.
        assertThat(rest.method(HttpMethod.DELETE).uri("controls").body(List.of(accessId, auditId)).retrieve().body(OBJECT))
                .containsOnlyKeys(accessId, auditId);
        // Badges was deleted earlier and Access and Audit just now, so an unfiltered find returns
        // nothing.
        assertThat(find("control/find", Map.of())).isEmpty();
    }
}

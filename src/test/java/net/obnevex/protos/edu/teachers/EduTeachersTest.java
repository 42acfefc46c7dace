/*
 * Exercises the teacher endpoints over HTTP on one application, shared by all tests and closed
 * after them. Simple kinds such as degrees, situations and commitments go through find-or-create,
 * update, lookup, find and delete. Course assignments and intents are added through endpoints and
 * then read back through repos taken from the application's entity manager. A copy action is
 * checked for both its count and its failure case.
 */
package net.obnevex.protos.edu.teachers;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.edu.teachers.infra.entity.EduCourseAssignment;
import net.obnevex.protos.edu.teachers.infra.entity.EduCourseIntent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClient;

class EduTeachersTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarApplication.class);
        rest = program.rest("/edu-teachers/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    /**
     * Reduces the response to its status; the path takes a single id variable.
     */
    private static HttpStatus status(String path, String id) {
        return HttpStatus.valueOf(rest.get().uri(path, id).retrieve().toBodilessEntity().getStatusCode().value());
    }

    @Test
    @SuppressWarnings("unchecked")
    void degreesSituationsAndCommitments() {
        // find-or-create returns a wrapper, and the degree itself is under value.
        Map<String, Object> phd = (Map<String, Object>) post("teacher-degree/find-or-create/PhD", Map.of()).get("value");
        // Passing the new degree's id in place of the name still reports created false.
        assertThat(post("teacher-degree/find-or-create/" + phd.get("id"), Map.of())).containsEntry("created", false);
        // Situations take a name and a situation type in the path, and the type comes back as
        // sent.
        Map<String, Object> permanent = post("teacher-situation/find-or-create/Tenured/PERMANENT", Map.of());
        assertThat(permanent).containsEntry("created", true);
        assertThat((Map<String, Object>) permanent.get("value")).containsEntry("situationType", "PERMANENT");
        // A situation type the server does not accept gives 400.
        assertThat(rest.post().uri("teacher-situation/find-or-create/Visiting/UNKNOWN").retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);

        Map<String, Object> lectures = post("teacher-commitment", Map.of("name", "Lectures"));
        String id = (String) lectures.get("id");
        lectures.put("shortName", "lec");
        // The update sends the whole commitment back, and the reply, a read by id and a read by
        // name all agree.
        assertThat(rest.put().uri("teacher-commitment").body(lectures).retrieve().body(OBJECT)).containsEntry("shortName", "lec");
        assertThat(rest.get().uri("teacher-commitment/id/{id}", id).retrieve().body(OBJECT)).containsEntry("shortName", "lec");
        assertThat(rest.get().uri("teacher-commitment/name/Lectures").retrieve().body(OBJECT)).containsEntry("id", id);
        // The degree made by find-or-create can be read as a ref by name, of type
        // EduTeacherDegree.
        assertThat(rest.get().uri("teacher-degree-ref/name/PhD").retrieve().body(OBJECT)).containsEntry("type", "EduTeacherDegree");
        assertThat(rest.post().uri("teacher-situation/find").body(Map.of("name", Map.of("is", "Tenured"))).retrieve().body(LIST)).hasSize(1);
        assertThat(rest.post().uri("teacher-commitment/find-refs").body(Map.of("name", Map.of("is", "Lectures"))).retrieve().body(LIST))
                .extracting(r -> r.get("id")).containsExactly(id);

        assertThat(status("teacher-degree/id/{id}", "000000000000000000000000")).isEqualTo(HttpStatus.NOT_FOUND);
        // HARD removal returns true, after which a read by id gives 404.
        assertThat(rest.delete().uri("teacher-commitment/{id}/HARD", id).retrieve().body(Boolean.class)).isTrue();
        assertThat(status("teacher-commitment/id/{id}", id)).isEqualTo(HttpStatus.NOT_FOUND);
        // A bulk delete maps each removed id to true.
        assertThat(rest.method(HttpMethod.DELETE).uri("teacher-degrees").body(List.of(phd.get("id"))).retrieve().body(OBJECT))
                .containsEntry((String) phd.get("id"), true);
    }

    @Test
    @SuppressWarnings("unchecked")
    void assignmentsAndIntentsAreStored() {
        // These repos read straight from storage, so the checks below do not rely only on what the
        // endpoints echo back.
        AppEntityManager entityManager = program.bean(AppEntityManager.class);
        AppEntityRepo<EduCourseIntent, ?, ?> intents = entityManager.repo(EduCourseIntent.class);
        AppEntityRepo<EduCourseAssignment, ?, ?> assignments = entityManager.repo(EduCourseAssignment.class);

        // The by-intent add stores an intent and returns it under intent. The by-assignment add
        // does the same for assignments.
        Map<String, Object> intent = (Map<String, Object>) post("assignment-or-intent-by-intent/add", Map.of("name", "Algebra wish")).get("intent");
        assertThat(intents.findById((String) intent.get("id")).get().getName()).isEqualTo("Algebra wish");
        Map<String, Object> assignment = (Map<String, Object>) post("assignment-or-intent-by-assignment/add", Map.of("name", "Algebra")).get("assignment");
        assertThat(assignments.findById((String) assignment.get("id")).get().getName()).isEqualTo("Algebra");

        // The visitor and the equivalence value come from the path and are echoed back; 1.5
        // arrives as a double.
        Map<String, Object> byVisitor = post("assignment-info-by-visitor/add/ann/1.5", Map.of("assignment", Map.of("name", "Physics")));
        assertThat(byVisitor).containsEntry("visitor", "ann").containsEntry("equivValue", 1.5);
        // The nested assignment is stored with an id of its own, which is found under info, then
        // assignment.
        String physicsId = (String) ((Map<String, Object>) ((Map<String, Object>) byVisitor.get("info")).get("assignment")).get("id");
        assertThat(assignments.findById(physicsId).get().getName()).isEqualTo("Physics");
    }

    @Test
    void copyTeacherCommitmentsCopiesEachOneAskedFor() {
        String lab = (String) post("teacher-commitment", Map.of("name", "Lab")).get("id");
        String tutoring = (String) post("teacher-commitment", Map.of("name", "Tutoring")).get("id");
        // Copying two ids returns 2, and each copy keeps its name, so Lab is found twice
        // afterwards.
        assertThat(rest.post().uri("action/copy-teacher-commitments").body(Map.of("ids", List.of(lab, tutoring))).retrieve().body(Integer.class))
                .isEqualTo(2);
        assertThat(rest.post().uri("teacher-commitment/find").body(Map.of("name", Map.of("is", "Lab"))).retrieve().body(LIST)).hasSize(2);
        // An id list that includes an unknown id gives 404.
        assertThat(rest.post().uri("action/copy-teacher-commitments").body(Map.of("ids", List.of(lab, "unknown")))
                .retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }
}

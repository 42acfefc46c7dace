/*
 * Checks the skills endpoints under "/hr-skills/" on the simple application, which is started anew
 * before each test and closed after it, so tests do not see each other's data. One test runs the
 * generic create, lookup, find, page and delete calls on experiences, skills and skill types
 * through checkSet. Another builds experiences over set intervals and checks the weights derived
 * from them: rankings, the identity-by-skill matrix, the per-skill chart and yearly weights. The
 * last checks that merging two skills moves the experiences of one onto the other.
 */
package net.obnevex.protos.modules.skills;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.RestClient;

class HrSkillsTest {
    /**
     * Although static, these are replaced in each BeforeEach, so the static helpers always use the
     * current test's application.
     */
    private static TestProgram program;
    private static RestClient rest;

    @BeforeEach
    void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/hr-skills/");
    }

    @AfterEach
    void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    /**
     * Sends the request, with no body when body is null, and returns only the status so error
     * codes can be asserted.
     */
    private static HttpStatusCode status(HttpMethod method, String path, Object body) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path);
        return (body == null ? request : request.body(body)).retrieve().toBodilessEntity().getStatusCode();
    }

    private static String id(Map<String, ?> value) {
        return (String) value.get("id");
    }

    /**
     * Finds or creates a skill by name and skill type id and returns its id either way. The path
     * is built with replace because post takes a plain path.
     */
    private static String skill(String name, String type) {
        return id((Map<String, ?>) post("skill/find-or-create/{name}/{type}".replace("{name}", name).replace("{type}", type), "").get("value"));
    }

    /**
     * Each experience embeds its identity as an id plus the id in upper case as its name, which
     * lets the identity reference search on "BO" find "bo". The name joins identity and start, so
     * it differs per experience.
     */
    private static Map<String, Object> experience(String identity, String skill, String start, String end) {
        return post("experience", Map.of("name", identity + " " + start, "identity", Map.of("id", identity, "name", identity.toUpperCase()),
                "skill", Map.of("id", skill), "startDate", start + "T00:00:00Z", "endDate", end + "T00:00:00Z"));
    }

    /**
     * Runs the calls that each kind offers on the two items given, filtered by the query given.
     */
    private static void checkSet(String kind, String kinds, String type, Map<String, Object> first, Map<String, Object> second,
            Map<String, Object> query) {
        first.put("longName", "Updated");
        assertThat(rest.put().uri(kind).body(first).retrieve().body(OBJECT)).containsEntry("longName", "Updated");
        assertThat(rest.get().uri(kind + "/id/{id}", id(first)).retrieve().body(OBJECT)).containsEntry("longName", "Updated");
        assertThat(rest.get().uri(kind + "/name/{name}", second.get("name")).retrieve().body(OBJECT)).containsEntry("id", id(second));
        assertThat(rest.get().uri(kind + "-ref/name/{name}", first.get("name")).retrieve().body(OBJECT))
                .containsEntry("id", id(first)).containsEntry("type", type);
        assertThat(rest.get().uri(kind + "/id-ref/{id}", id(second)).retrieve().body(OBJECT)).containsEntry("name", second.get("name"));
        // Both items must match the query and come back in creation order, first then second.
        assertThat(find(kind + "/find", query)).extracting(e -> e.get("id")).containsExactly(id(first), id(second));
        assertThat(find(kind + "/find-refs", query)).extracting(r -> r.get("type")).containsExactly(type, type);
        Map<String, Object> page = new HashMap<>(query);
        // Page 1 of size 1 over the two matches holds only the second item, while totalCount still
        // counts both.
        page.putAll(Map.of("pageIndex", 1, "pageSize", 1));
        Map<String, Object> found = post(kind + "/find/paginated", page);
        assertThat(found).containsEntry("totalCount", 2);
        assertThat((List<Map<String, Object>>) found.get("items")).extracting(e -> e.get("id")).containsExactly(id(second));

        assertThat(status(HttpMethod.GET, kind + "/id/000000000000000000000000", null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A bulk delete that names one unknown id answers 404, and the next single delete still
        // finds first stored.
        assertThat(status(HttpMethod.DELETE, kinds, List.of(id(first), "unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.delete().uri(kind + "/{id}/DEFAULT", id(first)).retrieve().body(Boolean.class)).isTrue();
        assertThat(status(HttpMethod.GET, kind + "/id/" + id(first), null)).isEqualTo(HttpStatus.NOT_FOUND);
        // After both deletes, the same query finds nothing.
        assertThat(rest.method(HttpMethod.DELETE).uri(kinds).body(List.of(id(second))).retrieve().body(OBJECT)).containsOnlyKeys(id(second));
        assertThat(find(kind + "/find", query)).isEmpty();
    }

    @Test
    void skillsExperiencesAndSkillTypes() {
        Map<String, Object> language = post("skill-type", Map.of("name", "Language"));
        // A find-or-create by an existing name reports false. A new name reports true.
        assertThat(post("skill-type/find-or-create/Language", "")).containsEntry("created", false);
        assertThat(post("skill-type/find-or-create/Tool", "")).containsEntry("created", true);

        // The created skill's value holds its skill type as an object with its name.
        Map<String, Object> java = post("skill/find-or-create/Java/" + id(language), "");
        assertThat(java).containsEntry("created", true).extractingByKey("value").asInstanceOf(MAP)
                .extractingByKey("skillType").asInstanceOf(MAP).containsEntry("name", "Language");
        assertThat(post("skill/find-or-create/Java/" + id(language), "")).containsEntry("created", false);
        assertThat(status(HttpMethod.POST, "skill/find-or-create/Rust/000000000000000000000000", "")).isEqualTo(HttpStatus.NOT_FOUND);
        Map<String, Object> python = post("skill", Map.of("name", "Python", "skillType", Map.of("id", id(language))));
        Map<String, Object> first = experience("ann", id(python), "2020-01-01", "2021-01-01");
        Map<String, Object> second = experience("ann", id(python), "2022-01-01", "2023-01-01");
        experience("ben", id(python), "2020-01-01", "2021-01-01");

        // Ben's experience is left out by the query on identity "ann", which leaves exactly Ann's
        // two.
        checkSet("experience", "experiences", "HrExperience", first, second, Map.of("identity", Map.of("is", "ann")));
        checkSet("skill", "skills", "HrSkill", (Map<String, Object>) java.get("value"), python,
                Map.of("skillType", Map.of("is", id(language))));
        // Skill types come back in creation order, so index 1 is Tool, created just after
        // Language.
        checkSet("skill-type", "skill-types", "HrSkillType", language, find("skill-type/find", Map.of()).get(1), Map.of());
    }

    /**
     * Three identities and four skills; a weight is the whole months of experience by twelve.
     * Ada: Java 24 + 12 months (3.0), Cobol 6 (0.5); Bo: Java 12 (1.0), Git 36 (3.0); Cy: Git 6
     * (0.5), Docker 3 (0.25); totals: Java 4.0, Git 3.5, Cobol 0.5, Docker 0.25; Bo 4.0, Ada 3.5, Cy 0.75.
     */
    @Test
    void analyticsFromSkillsAndExperiences() {
        String type = id(post("skill-type", Map.of("name", "Craft")));
        String java = skill("Java", type);
        String cobol = skill("Cobol", type);
        String git = skill("Git", type);
        String docker = skill("Docker", type);
        experience("ada", java, "2019-01-01", "2021-01-01");
        experience("ada", cobol, "2020-01-01", "2020-07-01");
        experience("ada", java, "2022-01-01", "2023-01-01");
        experience("bo", java, "2020-07-01", "2021-07-01");
        experience("bo", git, "2018-01-01", "2021-01-01");
        experience("cy", docker, "2020-01-01", "2020-04-01");
        experience("cy", git, "2020-01-01", "2020-07-01");

        // Skills are ranked by summed weight: Java 4.0, Git 3.5, Cobol 0.5, Docker 0.25.
        assertThat(find("top-ten-skill", Map.of())).extracting(r -> r.get("name")).containsExactly("Java", "Git", "Cobol", "Docker");
        assertThat(find("top-ten-identity", Map.of())).extracting(r -> r.get("id")).containsExactly("bo", "ada", "cy");
        assertThat(find("identity-ref-with-experience", Map.of("name", Map.of("is", "BO")))).extracting(r -> r.get("id")).containsExactly("bo");
        Map<String, Object> matrix = post("matrix/find", Map.of());
        // Matrix rows are identities and columns are skills in creation order, so row ada reads
        // Java 3.0, Cobol 0.5, Git 0, Docker 0.
        assertThat((List<Map<String, Object>>) matrix.get("identities")).extracting(r -> r.get("id")).containsExactly("ada", "bo", "cy");
        assertThat((List<Map<String, Object>>) matrix.get("skills")).extracting(r -> r.get("name")).containsExactly("Java", "Cobol", "Git", "Docker");
        assertThat(matrix.get("weights")).isEqualTo(List.of(List.of(3.0, 0.5, 0.0, 0.0), List.of(1.0, 0.0, 3.0, 0.0), List.of(0.0, 0.0, 0.5, 0.25)));
        // Naming identities and skills restricts the matrix to them, here a single cell of 0.25
        // for Cy's Docker.
        assertThat(post("matrix/find", Map.of("identities", List.of(Map.of("id", "cy")), "skills", List.of(Map.of("id", docker)))))
                .containsEntry("weights", List.of(List.of(0.25)));
        // The chart sums each skill column of the matrix in the same order: 3.0 + 1.0 = 4.0 for
        // Java, 3.0 + 0.5 = 3.5 for Git.
        assertThat(post("chart/find", Map.of())).containsEntry("weights", List.of(4.0, 0.5, 3.5, 0.25));

        // One weighted row per identity and skill, sorted by weight from highest, with ada before
        // bo and ada before cy on equal weights. Ada's two Java experiences make one row of 3.0.
        assertThat(find("weighted-skill/find", Map.of())).extracting(w -> ((Map<?, ?>) w.get("identity")).get("id") + " " + w.get("weight"))
                .containsExactly("ada 3.0", "bo 3.0", "bo 1.0", "ada 0.5", "cy 0.5", "cy 0.25");
        assertThat(find("weighted-skill/find", Map.of("identity", Map.of("is", "bo")))).extracting(w -> w.get("weight")).containsExactly(3.0, 1.0);
        // Six rows in pages of four leave two on page 1.
        assertThat(post("weighted-skill/find/paginated", Map.of("pageIndex", 1, "pageSize", 4))).containsEntry("totalCount", 6)
                .extractingByKey("items").asList().hasSize(2);
        // within 2021 only: Bo's Java from January to July, his Git ended on its first day
        assertThat(find("weighted-skills-by-identity/year/bo/2021", List.of(Map.of("id", java), Map.of("id", git))))
                .extracting(w -> w.get("weight")).containsExactly(0.5, 0.0);
        assertThat(status(HttpMethod.POST, "weighted-skills-by-identity/year/bo/2021", List.of(Map.of("id", "000000000000000000000000"))))
                .isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void mergeSkillMovesItsExperiences() {
        String type = id(post("skill-type", Map.of("name", "Office")));
        String sheets = skill("Sheets", type);
        String spreadsheets = skill("Spreadsheets", type);
        String moved = id(experience("eve", spreadsheets, "2020-01-01", "2021-01-01"));
        String kept = id(experience("eve", sheets, "2022-01-01", "2022-07-01"));

        // The path gives the target first and then the skill to merge into it, and the reply is
        // the surviving target.
        assertThat(rest.get().uri("action/merge-skill-to/{to}/{from}", sheets, spreadsheets).retrieve().body(OBJECT)).containsEntry("name", "Sheets");
        // The moved experience, created first, comes before the one already on Sheets, and
        // Spreadsheets is left with none.
        assertThat(find("experience/find", Map.of("skill", Map.of("is", sheets)))).extracting(e -> e.get("id")).containsExactly(moved, kept);
        assertThat(find("experience/find", Map.of("skill", Map.of("is", spreadsheets)))).isEmpty();
        assertThat(find("skill/find", Map.of("skillType", Map.of("is", type)))).extracting(s -> s.get("name")).containsExactly("Sheets");
        assertThat(status(HttpMethod.GET, "action/merge-skill-to/" + sheets + "/000000000000000000000000", null)).isEqualTo(HttpStatus.NOT_FOUND);
    }
}

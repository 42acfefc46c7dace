/*
 * Starts the simple application once and builds a small payroll for two employees through the HTTP
 * API, then checks the payroll endpoints against it. The setup in start creates employees,
 * variable types, salaries, a financial period and a January salary period. It fills the period
 * with payments and then adds an overtime value and a loan settlement. The ids kept in static
 * fields are shared by all tests, so the amount, PDF and variable-value tests read that one
 * dataset. checkSet runs the generic create, read, update and delete calls for each payroll kind
 * on its own items.
 */
package net.obnevex.protos.modules.hr.payroll;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.assertj.core.groups.Tuple;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClient;

class HrPayrollTest {
    private static TestProgram program;
    private static RestClient rest;
    /**
     * Ids of the stored entities from start, read by later tests to build requests and expected
     * values.
     */
    private static String alice;
    private static String bob;
    private static String aliceSalary;
    private static String bobSalary;
    private static String transport;
    private static String overtime;
    private static String fncPeriod;
    private static String january;
    private static String alicePayment;
    private static String bobPayment;

    /**
     * Two employees of one home institution: Alice's salary is 3000 and her payment of January sets
     * 250 of overtime, Bob's is 2500 with the default values and a loan settlement of 200; the
     * transport variable is 100 by default.
     */
    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/hr-payroll/");
        RestClient employees = program.rest("/hr-employees/");
        alice = id(employees.post().uri("employee").body(Map.of("name", "Alice Martin", "homeInstitution", ref("pay"))).retrieve().body(OBJECT));
        bob = id(employees.post().uri("employee").body(Map.of("name", "Bob Durand", "homeInstitution", ref("pay"))).retrieve().body(OBJECT));
        transport = id(add("salary-var-type", Map.of("name", "Transport", "defaultValue", 100, "homeInstitution", ref("pay"))));
        overtime = id(add("salary-var-type", Map.of("name", "Overtime", "defaultValue", 0, "homeInstitution", ref("pay"))));
        aliceSalary = id(add("salary", Map.of("name", "Alice salary", "baseAmount", 3000, "employee", ref(alice), "homeInstitution", ref("pay"))));
        bobSalary = id(add("salary", Map.of("name", "Bob salary", "baseAmount", 2500, "employee", ref(bob), "homeInstitution", ref("pay"))));
        fncPeriod = id(program.rest("/fncperiods/").post().uri("period")
                .body(Map.of("name", "FY2026", "startDate", "2026-01-01T00:00:00Z", "endDate", "2027-01-01T00:00:00Z")).retrieve().body(OBJECT));
        january = id(add("salary-period", Map.of("name", "January 2026", "startDate", "2026-01-01T00:00:00Z",
                "endDate", "2026-02-01T00:00:00Z", "fncPeriod", ref(fncPeriod))));
        // Alice's salary is listed twice, yet the find below returns two payments, one for each
        // salary.
        assertThat(rest.post().uri("salary-period/add").body(Map.of("id", january, "list", List.of(aliceSalary, bobSalary, aliceSalary)))
                .retrieve().body(OBJECT)).containsEntry("id", january);
        List<Map<String, Object>> payments = find("salary-payment/find", Map.of("salaryPeriod", Map.of("is", january)));
        assertThat(payments).hasSize(2);
        // Alice's payment is the one whose salary reference holds her salary id. Bob's is the
        // other one, which relies on there being exactly two payments.
        Map<String, Object> payment = payments.stream().filter(p -> aliceSalary.equals(((Map<?, ?>) p.get("salary")).get("id"))).findFirst().get();
        alicePayment = id(payment);
        bobPayment = id(payments.stream().filter(p -> p != payment).findFirst().get());
        // Only overtime is set on Alice's payment, so transport still falls back to its default of
        // 100 when values are resolved.
        payment.put("varValues", List.of(Map.of("varType", ref(overtime), "value", 250)));
        rest.put().uri("salary-payment").body(payment).retrieve().body(OBJECT);
        String loan = id(add("loan", Map.of("name", "Bob advance", "amount", 1000, "employee", ref(bob), "homeInstitution", ref("pay"))));
        // The settlement is tied to Bob's January payment, and that is what makes its 200 be
        // withheld from his net amount.
        add("loan-settlement", Map.of("name", "Bob January", "amount", 200, "loan", ref(loan), "salaryPayment", ref(bobPayment)));
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    /**
     * Builds the reference shape that the API accepts for a linked entity: a map holding only the
     * id.
     */
    private static Map<String, Object> ref(String id) {
        return Map.of("id", id);
    }

    private static String id(Map<String, Object> entity) {
        return (String) entity.get("id");
    }

    /**
     * Creates an entity of the given kind by POST to a path named after the kind and returns the
     * stored object.
     */
    private static Map<String, Object> add(String kind, Map<String, Object> value) {
        return rest.post().uri(kind).body(value).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    private static Map<String, Object> get(String path, Object... args) {
        return rest.get().uri(path, args).retrieve().body(OBJECT);
    }

    /**
     * With a null body the request is sent without one. Only the status code is returned, so
     * callers can compare error codes such as 404 and 400.
     */
    private static HttpStatusCode status(HttpMethod method, String path, Object body) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path);
        return (body == null ? request : request.body(body)).retrieve().toBodilessEntity().getStatusCode();
    }

    /**
     * Turns a list of resolved variable values into a map from var type id to value. If an id
     * repeats, the later entry wins. JSON numbers arrive as doubles, which is why callers compare
     * against 100.0 rather than 100.
     */
    private static Map<String, Object> values(List<Map<String, Object>> varValues) {
        Map<String, Object> result = new HashMap<>();
        varValues.forEach(v -> result.put((String) ((Map<?, ?>) v.get("varType")).get("id"), v.get("value")));
        return result;
    }

    /**
     * Runs the calls that each kind offers on two items, names looked up in one home institution
     * when the kind is scoped by it.
     */
    private static void checkSet(String kind, String kinds, boolean scoped, boolean findOrCreate) {
        // For scoped kinds the items get their own home institution id, "set-" plus the kind.
        // Lookups by name then add it as a path suffix, so the names are looked up only in that
        // institution.
        String home = scoped ? "/set-" + kind : "";
        // The maps are copied into HashMaps because the home institution may still be added.
        // Map.of maps cannot be changed.
        Map<String, Object> first = new HashMap<>(Map.of("name", "First " + kind));
        Map<String, Object> second = new HashMap<>(Map.of("name", "Second " + kind));
        if (scoped) {
            first.put("homeInstitution", ref("set-" + kind));
            second.put("homeInstitution", ref("set-" + kind));
        }
        first = add(kind, first);
        second = add(kind, second);
        String id = id(first);
        first.put("longName", "Updated");
        assertThat(rest.put().uri(kind).body(first).retrieve().body(OBJECT)).containsEntry("longName", "Updated");
        assertThat(get(kind + "/id/{id}", id)).containsEntry("longName", "Updated");
        // Second is looked up by its name, and the returned id must be the one from its own
        // creation.
        assertThat(get(kind + "/name/{name}" + home, second.get("name"))).containsEntry("id", id(second));
        assertThat(get(kind + "-ref/name/{name}" + home, first.get("name"))).containsEntry("id", id);
        assertThat(get(kind + "/id-ref/{id}", id(second))).containsEntry("name", second.get("name"));
        assertThat(find(kind + "/find", Map.of("name", Map.of("is", second.get("name"))))).extracting(e -> e.get("id")).containsExactly(id(second));
        assertThat(find(kind + "/find-refs", Map.of("name", Map.of("is", first.get("name"))))).extracting(e -> e.get("id")).containsExactly(id);
        // Page 0 of size 1 filtered on the first item's name counts exactly one match.
        Map<String, Object> page = rest.post().uri(kind + "/find/paginated")
                .body(Map.of("name", Map.of("is", first.get("name")), "pageIndex", 0, "pageSize", 1)).retrieve().body(OBJECT);
        assertThat(page).containsEntry("totalCount", 1);
        if (findOrCreate) {
            Map<String, Object> created = rest.post().uri(kind + "/find-or-create/{name}" + home, "Third " + kind).retrieve().body(OBJECT);
            assertThat(created).containsEntry("created", true);
            // A find-or-create given the id of an existing item reports created false.
            assertThat(rest.post().uri(kind + "/find-or-create/{id}" + home, id).retrieve().body(OBJECT)).containsEntry("created", false);
        }
        // Deletes one item, then expects 404 on reading it back.
        assertThat(status(HttpMethod.DELETE, kind + "/" + id + "/DEFAULT", null)).isEqualTo(HttpStatus.OK);
        assertThat(status(HttpMethod.GET, kind + "/id/" + id, null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A bulk delete of the second item answers with a map that holds its id set to true. A
        // bulk delete of an unknown id answers 404.
        assertThat(rest.method(HttpMethod.DELETE).uri(kinds).body(List.of(id(second))).retrieve().body(OBJECT)).containsEntry(id(second), true);
        assertThat(status(HttpMethod.DELETE, kinds, List.of("unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(status(HttpMethod.GET, kind + "/id/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void salariesTypesVarTypesAndPeriods() {
        checkSet("salary", "salaries", true, true);
        checkSet("salary-type", "salary-types", false, true);
        checkSet("salary-bonus-type", "salary-bonus-types", false, true);
        checkSet("salary-var-type", "salary-var-types", true, true);
        // Salary periods take no findOrCreate flag here because their find-or-create is checked
        // below with its own rules.
        checkSet("salary-period", "salary-periods", false, false);
        // A find-or-create by name creates a period whose shortName is the given name. The name
        // and the new id then both find it again.
        Map<String, Object> created = rest.post().uri("salary-period/find-or-create/{name}", "2026-03").retrieve().body(OBJECT);
        assertThat(created).containsEntry("created", true);
        String id = id((Map<String, Object>) created.get("value"));
        assertThat((Map<String, Object>) created.get("value")).containsEntry("shortName", "2026-03");
        assertThat(rest.post().uri("salary-period/find-or-create/{name}", "2026-03").retrieve().body(OBJECT)).containsEntry("created", false);
        assertThat(rest.post().uri("salary-period/find-or-create/{id}", id).retrieve().body(OBJECT)).containsEntry("created", false);
    }

    @Test
    void salaryPayments() {
        checkSet("salary-payment", "salary-payments", false, false);
        // Adding an unknown salary id to a period fails with 404.
        assertThat(status(HttpMethod.POST, "salary-period/add", Map.of("id", january, "list", List.of("unknown")))).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void loans() {
        checkSet("loan", "loans", true, true);
        checkSet("loan-type", "loan-types", false, true);
        checkSet("loan-settlement", "loan-settlements", false, false);
    }

    @Test
    void salaryPdfs() throws Exception {
        // A single salary id is sent as the body, and the reply is raw PDF bytes.
        ResponseEntity<byte[]> one = rest.post().uri("salary/salary-pdf").body(aliceSalary).retrieve().toEntity(byte[].class);
        assertThat(one.getHeaders().getContentType()).hasToString("application/pdf");
        // Alice's sheet shows base 3000.00, variables 350.00 (100 transport + 250 overtime) and
        // 3350.00 for gross and net. The check also expects no Bob text in it.
        assertThat(text(one.getBody())).contains("Alice Martin", "January 2026", "3000.00", "350.00", "3350.00").doesNotContain("Bob");
        byte[] both = rest.post().uri("salary/salaries-pdf").body(List.of(aliceSalary, bobSalary)).retrieve().body(byte[].class);
        // The combined PDF adds Bob's 2600.00 gross, the 200.00 settlement and his 2400.00 net.
        assertThat(text(both)).contains("Alice Martin", "3350.00", "Bob Durand", "2600.00", "200.00", "2400.00");
        // One unknown id in the list fails the whole request with 404.
        assertThat(status(HttpMethod.POST, "salary/salaries-pdf", List.of(aliceSalary, "unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
    }

    /**
     * Extracts all page text with PDFBox. The try-with-resources closes the loaded document.
     */
    private static String text(byte[] pdf) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    @Test
    void varValuesTakeThePaymentsValueElseTheDefault() {
        // Alice's stored payment yields transport at its default of 100 and overtime at her 250.
        assertThat(values(rest.get().uri("action/resolve-var-values-by-salary-payment-id/{id}", alicePayment).retrieve().body(LIST)))
                .isEqualTo(Map.of(transport, 100.0, overtime, 250.0));
        // An unsaved payment can be resolved as well: its transport of 40 replaces the default of
        // 100, and overtime keeps its default of 0.
        assertThat(values(rest.post().uri("action/resolve-var-values-by-salary-payment")
                .body(Map.of("salary", ref(bobSalary), "varValues", List.of(Map.of("varType", ref(transport), "value", 40))))
                .retrieve().body(LIST))).isEqualTo(Map.of(transport, 40.0, overtime, 0.0));
        // The body lists the var type ids wanted, so asking for overtime alone returns only
        // Alice's 250.
        assertThat(values(rest.post().uri("action/resolve-var-values-by-employee-id/{e}/{p}", alice, january).body(List.of(overtime))
                .retrieve().body(LIST))).isEqualTo(Map.of(overtime, 250.0));
        // An empty list returns both transport and overtime, at their defaults for Bob.
        assertThat(values(rest.post().uri("action/resolve-var-values-by-employee-id/{e}/{p}", bob, january).body(List.of())
                .retrieve().body(LIST))).isEqualTo(Map.of(transport, 100.0, overtime, 0.0));
        assertThat(status(HttpMethod.GET, "action/resolve-var-values-by-salary-payment-id/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(status(HttpMethod.POST, "action/resolve-var-values-by-employee-id/unknown/" + january, List.of())).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void salaryByEmployeeIsFoundElseCreated() {
        // Alice already has a salary, so the find-or-create returns that one.
        assertThat(rest.post().uri("salary-by-employee/find-or-create/{id}", alice).retrieve().body(OBJECT)).containsEntry("id", aliceSalary);
        String carol = id(program.rest("/hr-employees/").post().uri("employee")
                .body(Map.of("name", "Carol Petit", "homeInstitution", ref("other"))).retrieve().body(OBJECT));
        // Carol has no salary. The one created takes her name and her home institution "other",
        // and the next call returns the same id.
        Map<String, Object> created = rest.post().uri("salary-by-employee/find-or-create/{id}", carol).retrieve().body(OBJECT);
        assertThat(created).containsEntry("name", "Carol Petit");
        assertThat(((Map<?, ?>) created.get("homeInstitution")).get("id")).isEqualTo("other");
        assertThat(rest.post().uri("salary-by-employee/find-or-create/{id}", carol).retrieve().body(OBJECT)).containsEntry("id", id(created));
        assertThat(status(HttpMethod.POST, "salary-by-employee/find-or-create/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
    }

    /**
     * Alice: 3000 + 100 + 250 = 3350 gross and net; Bob: 2500 + 100 = 2600 gross, 2400 net after the
     * 200 withheld.
     */
    @Test
    void salaryAmountsAddTheVariablesAndWithholdTheLoanSettlements() {
        assertThat(rest.post().uri("action/calculate-salary-amounts").body(Map.of("id", alicePayment, "salary", ref(aliceSalary),
                "varValues", List.of(Map.of("varType", ref(overtime), "value", 250)))).retrieve().body(OBJECT))
                .containsEntry("baseAmount", 3000.0).containsEntry("varAmount", 350.0).containsEntry("grossAmount", 3350.0)
                .containsEntry("loanAmount", 0.0).containsEntry("netAmount", 3350.0);
        assertThat(rest.post().uri("action/calculate-salary-amounts").body(Map.of("id", bobPayment, "salary", ref(bobSalary)))
                .retrieve().body(OBJECT)).containsEntry("grossAmount", 2600.0).containsEntry("loanAmount", 200.0).containsEntry("netAmount", 2400.0);
    }

    @Test
    void periodAmountsAreSummedByEmployeeAndByService() {
        // Sums over both payments: base 3000 + 2500 = 5500, variables 350 + 100 = 450, gross 3350
        // + 2600 = 5950, loans 0 + 200 = 200, net 3350 + 2400 = 5750.
        Map<String, Object> total = Map.of("baseAmount", 5500.0, "varAmount", 450.0, "grossAmount", 5950.0, "loanAmount", 200.0, "netAmount", 5750.0);
        Map<String, Object> byEmployee = get("action/calculate-salary-employee-amounts/period/{id}", january);
        assertThat((Map<String, Object>) byEmployee.get("total")).containsAllEntriesOf(total);
        assertThat((List<Map<String, Object>>) byEmployee.get("amounts")).extracting(a -> ((Map<?, ?>) a.get("employee")).get("id"), a -> a.get("netAmount"))
                .containsExactlyInAnyOrder(Tuple.tuple(alice, 3350.0), Tuple.tuple(bob, 2400.0));
        // Both employees belong to "pay", so the service view has a single row holding the whole
        // net.
        Map<String, Object> bySvc = get("action/calculate-salary-svc-amounts/period/{id}", january);
        assertThat((List<Map<String, Object>>) bySvc.get("amounts")).extracting(a -> ((Map<?, ?>) a.get("homeInstitution")).get("id"), a -> a.get("netAmount"))
                .containsExactly(Tuple.tuple("pay", 5750.0));
        // The financial period contains the January period, so its totals match the January
        // totals.
        assertThat((Map<String, Object>) get("action/calculate-salary-svc-amounts/fnc-period/{id}", fncPeriod).get("total")).containsAllEntriesOf(total);
        assertThat((Map<String, Object>) get("action/calculate-salary-employee-amounts/fnc-period/{id}", fncPeriod).get("total")).containsAllEntriesOf(total);
        assertThat((Map<String, Object>) get("action/calculate-salary-svc-amounts/free-period/2026-01-01/2026-02-01").get("total"))
                .containsAllEntriesOf(total);
        // A free range that starts one day after the January period begins leaves that period out,
        // so the net is 0.
        assertThat((Map<String, Object>) get("action/calculate-salary-employee-amounts/free-period/2026-01-02/2026-03-01").get("total"))
                .containsEntry("netAmount", 0.0);
        // A start date that cannot be parsed gives 400, while unknown period ids give 404.
        assertThat(status(HttpMethod.GET, "action/calculate-salary-svc-amounts/free-period/never/2026-02-01", null)).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(status(HttpMethod.GET, "action/calculate-salary-employee-amounts/period/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(status(HttpMethod.GET, "action/calculate-salary-svc-amounts/fnc-period/unknown", null)).isEqualTo(HttpStatus.NOT_FOUND);
    }
}

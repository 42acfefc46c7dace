/*
 * Exercises the banks endpoints over HTTP against one application, started before all tests and
 * closed after them. The helpers wrap the rest client for posts that return one object or a list,
 * for gets with path variables, and for bare status codes. checkSet runs the create, update, read,
 * find, paginate, find-or-create and delete calls that every kind offers. The tests then add what
 * is particular to bank trees, bank types, bank account types and bank accounts. All tests share
 * one application, and each works with names of its own.
 */
package net.obnevex.protos.banks;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

import java.util.HashMap;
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

class FncBanksTest {
    /**
     * Shared by every test in the class; set once in start.
     */
    private static TestProgram program;
    /**
     * All paths below are relative to /banks/.
     */
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/banks/");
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

    private static Map<String, Object> get(String path, Object... values) {
        return rest.get().uri(path, values).retrieve().body(OBJECT);
    }

    /**
     * Returns only the status code and reads no body. A request body is attached only when one is
     * given, so GET checks pass null.
     */
    private static HttpStatusCode status(HttpMethod method, String path, Object body) {
        RestClient.RequestBodySpec request = rest.method(method).uri(path);
        return (body == null ? request : request.body(body)).retrieve().toBodilessEntity().getStatusCode();
    }

    /**
     * Builds the reference shape that other entities hold: the entity's id and name plus a type
     * name, which ref endpoints also report back.
     */
    private static Map<String, Object> ref(Map<String, Object> entity, String type) {
        return Map.of("id", entity.get("id"), "name", entity.get("name"), "type", type);
    }

    /**
     * Runs the set of calls that each kind offers, on two items that share a short name; returns
     * the first as found by its id once updated.
     */
    private static Map<String, Object> checkSet(String kind, String kinds, String type, Map<String, Object> fields) {
        // Both items get this short name, so the short-name queries below match exactly these two,
        // in creation order.
        String shortName = kind + "-test";
        // Copied because callers pass Map.of maps, which are immutable and cannot take the short
        // name.
        Map<String, Object> first = new HashMap<>(fields);
        first.put("shortName", shortName);
        first = post(kind, first);
        // The second item has only a name and the shared short name, so it shows that lookups do
        // not depend on the kind's extra fields.
        Map<String, Object> second = post(kind, Map.of("name", "Second " + kind, "shortName", shortName));
        String id = (String) first.get("id");

        // The update sends the whole item back with one changed field. Both the reply and a fresh
        // read by id must show the change.
        first.put("longName", "Updated");
        assertThat(rest.put().uri(kind).body(first).retrieve().body(OBJECT)).containsEntry("longName", "Updated");
        Map<String, Object> found = get(kind + "/id/{id}", id);
        assertThat(found).containsEntry("longName", "Updated");
        assertThat(get(kind + "/name/{name}", second.get("name"))).containsEntry("id", second.get("id"));
        // Ref lookups, by name or by id, return the short form that carries the type name.
        assertThat(get(kind + "-ref/name/{name}", first.get("name"))).containsEntry("id", id).containsEntry("type", type);
        assertThat(get(kind + "/id-ref/{id}", second.get("id"))).containsEntry("name", second.get("name"));
        Map<String, Object> byShortName = Map.of("shortName", Map.of("is", shortName));
        // find returns full items and find-refs returns the ref form; both list the two items in
        // creation order.
        assertThat(find(kind + "/find", byShortName)).extracting(e -> e.get("id")).containsExactly(id, second.get("id"));
        assertThat(find(kind + "/find-refs", byShortName)).extracting(r -> r.get("type")).containsExactly(type, type);
        // pageIndex 1 with pageSize 1 is the second page, so it holds only the second item, while
        // totalCount still counts both.
        Map<String, Object> page = post(kind + "/find/paginated", Map.of("shortName", Map.of("is", shortName), "pageIndex", 1, "pageSize", 1));
        assertThat(page).containsEntry("totalCount", 2);
        assertThat((List<Map<String, Object>>) page.get("items")).extracting(e -> e.get("id")).containsExactly(second.get("id"));

        String third = "Third " + kind;
        // find-or-create by name reports created true the first time. A repeat reports false and
        // wraps the same item, with the same id, under value.
        Map<String, Object> created = rest.post().uri(kind + "/find-or-create/{name}", third).retrieve().body(OBJECT);
        assertThat(created).containsEntry("created", true);
        Object thirdId = value(created, "id");
        assertThat(rest.post().uri(kind + "/find-or-create/{name}", third).retrieve().body(OBJECT)).containsEntry("created", false)
                .extractingByKey("value").asInstanceOf(MAP).containsEntry("id", thirdId);

        assertThat(status(HttpMethod.GET, kind + "/id/000000000000000000000000", null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A bulk delete listing one unknown id gives 404. The delete of the same id on the next
        // line still returns true, so the known id was not removed by the failed call.
        assertThat(status(HttpMethod.DELETE, kinds, List.of(id, "unknown"))).isEqualTo(HttpStatus.NOT_FOUND);
        // DEFAULT in the path is the removal strategy. Afterwards, a read by id gives 404.
        assertThat(rest.delete().uri(kind + "/{id}/DEFAULT", id).retrieve().body(Boolean.class)).isTrue();
        assertThat(status(HttpMethod.GET, kind + "/id/" + id, null)).isEqualTo(HttpStatus.NOT_FOUND);
        // A bulk delete of known ids answers with a map keyed by each id.
        assertThat(rest.method(HttpMethod.DELETE).uri(kinds).body(List.of(second.get("id"), thirdId)).retrieve().body(OBJECT))
                .containsOnlyKeys((String) second.get("id"), (String) thirdId);
        assertThat(find(kind + "/find", byShortName)).isEmpty();
        // Returns the item as read after the update and before removal, so callers can check the
        // fields their own kind adds.
        return found;
    }

    /**
     * A field of the value of a tree node.
     */
    private static Object value(Map<String, Object> node, String field) {
        return ((Map<?, ?>) node.get("value")).get(field);
    }

    /**
     * A non-null parent is stored as a ref of type FncBank; a null parent makes a root bank.
     */
    private static Map<String, Object> addBank(String name, Map<String, Object> parent) {
        // A mutable copy, so that the parent can be added.
        Map<String, Object> bank = new HashMap<>(Map.of("name", name));
        if (parent != null) {
            bank.put("parent", ref(parent, "FncBank"));
        }
        return post("bank", bank);
    }

    @Test
    void banksFormATreeUnderTheirParent() {
        Map<String, Object> commercial = post("bank-type", Map.of("name", "Commercial"));
        // Banks are checked with a bank type ref, and that ref must survive the update round trip.
        Map<String, Object> found = checkSet("bank", "banks", "FncBank", Map.of("name", "BNP", "bankType", ref(commercial, "FncBankType")));
        assertThat(found).extractingByKey("bankType").asInstanceOf(MAP).containsEntry("id", commercial.get("id"));

        Map<String, Object> parent = post("bank", Map.of("name", "Amen", "bankType", ref(commercial, "FncBankType")));
        Map<String, Object> child = addBank("Amen Sfax", parent);
        // BNP, the only other bank of the new Commercial type, was removed inside checkSet, so the
        // type filter matches only Amen. The parent filter matches only Amen Sfax.
        assertThat(find("bank/find", Map.of("type", Map.of("is", commercial.get("id"))))).extracting(b -> b.get("id")).containsExactly(parent.get("id"));
        assertThat(find("bank/find", Map.of("parent", Map.of("is", parent.get("id"))))).extracting(b -> b.get("id")).containsExactly(child.get("id"));
        // Both tree forms must put Amen at the root, with Amen Sfax as its only child and not at
        // the root. Banks from other tests may also be roots, so only contains is checked.
        for (String path : List.of("bank/tree", "bank/tree-refs")) {
            List<Map<String, Object>> roots = find(path, Map.of());
            assertThat(roots).extracting(n -> value(n, "id")).contains(parent.get("id")).doesNotContain(child.get("id"));
            Map<String, Object> root = roots.stream().filter(n -> parent.get("id").equals(value(n, "id"))).findFirst().get();
            assertThat((List<Map<String, Object>>) root.get("children")).extracting(n -> value(n, "name"))
                    .containsExactly("Amen Sfax");
        }
        // Every node in tree-refs holds a ref whose type is FncBank.
        assertThat(find("bank/tree-refs", Map.of())).extracting(n -> value(n, "type")).containsOnly("FncBank");
        // bank-node looks a bank up by name and returns its direct children. An unknown name gives
        // 404.
        Map<String, Object> node = get("bank-node/{name}", "Amen");
        assertThat((List<Map<String, Object>>) node.get("children")).extracting(n -> value(n, "id"))
                .containsExactly(child.get("id"));
        assertThat(status(HttpMethod.GET, "bank-node/Nowhere", null)).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void aBankWhoseParentIsNotFoundIsARootOfTheTree() {
        Map<String, Object> parent = addBank("Attijari", null);
        addBank("Attijari Sousse", parent);
        // The filter keeps only the child. Its parent is absent from the result, so the child is
        // returned as a root with no children.
        List<Map<String, Object>> roots = find("bank/tree", Map.of("name", Map.of("is", "Attijari Sousse")));
        assertThat(roots).extracting(n -> value(n, "name")).containsExactly("Attijari Sousse");
        assertThat((List<?>) roots.get(0).get("children")).isEmpty();
    }

    @Test
    void bankTypes() {
        // Bank types need only a name beyond the short name that checkSet adds.
        checkSet("bank-type", "bank-types", "FncBankType", Map.of("name", "Islamic"));
    }

    @Test
    void bankAccountTypes() {
        // Bank account types are checked the same way, with only a name.
        checkSet("bank-account-type", "bank-account-types", "FncBankAccountType", Map.of("name", "Savings"));
    }

    @Test
    void bankAccountsKeepTheirBankRef() {
        // The account refers to a bank, to a currency given by its code as id, and to an account
        // type. checkSet returns the updated account for the checks below.
        Map<String, Object> bank = addBank("Zitouna", null);
        Map<String, Object> current = post("bank-account-type", Map.of("name", "Current"));
        Map<String, Object> currency = Map.of("id", "TND", "name", "TND", "type", "FncCurrency");
        Map<String, Object> account = checkSet("bank-account", "bank-accounts", "FncBankAccount", Map.of("name", "Main account",
                "rib", "25 006 0000000317160 45", "swift", "BZITTNTT", "bank", ref(bank, "FncBank"),
                "currency", currency, "accountType", ref(current, "FncBankAccountType")));
        // rib and swift come back exactly as sent, spaces included.
        assertThat(account).containsEntry("rib", "25 006 0000000317160 45").containsEntry("swift", "BZITTNTT");
        // The bank ref keeps both its id and its FncBank type through the update.
        assertThat(account).extractingByKey("bank").asInstanceOf(MAP).containsEntry("id", bank.get("id")).containsEntry("type", "FncBank");
        assertThat(account).extractingByKey("currency").asInstanceOf(MAP).containsEntry("id", "TND");
        assertThat(account).extractingByKey("accountType").asInstanceOf(MAP).containsEntry("id", current.get("id"));
    }
}

/*
 * Exercises the expenses endpoints over HTTP on one application shared by all tests. Expenses and
 * expense types go through the usual add, update, find, paginate, tree and delete calls. Bank
 * transactions come in by a multipart CSV import against a bank account created through the banks
 * endpoints, and go out as an XLSX sheet, which is parsed back with Apache POI to check its rows,
 * cell types and formats.
 */
package net.obnevex.protos.expenses;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClient;

class FncExpensesTest {
    private static TestProgram program;
    private static RestClient rest;

    @BeforeAll
    static void start() {
        program = new TestProgram(ProtosJarSimpleApplication.class);
        rest = program.rest("/expenses/");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    private static Map<String, Object> post(String path, Object body) {
        return rest.post().uri(path).body(body).retrieve().body(TestProgram.OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(TestProgram.LIST);
    }

    /**
     * Creates an account through the banks endpoints of the same application and returns its id.
     */
    private static String bankAccount(String name) {
        return (String) program.rest("/banks/").post().uri("bank-account").body(Map.of("name", name))
                .retrieve().body(TestProgram.OBJECT).get("id");
    }

    /**
     * Sends a multipart form: the format csv, the target account id, and the statement as a file
     * part.
     */
    private static ResponseEntity<String> importStatement(String account, String statement) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("contentFormat", "csv");
        form.add("bankAccount", account);
        // A file name is supplied because ByteArrayResource has none of its own.
        form.add("content", new ByteArrayResource(statement.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "statement.csv";
            }
        });
        return rest.post().uri("bank-transaction/import-file").contentType(MediaType.MULTIPART_FORM_DATA).body(form)
                .retrieve().toEntity(String.class);
    }

    @Test
    void expensesAreAddedFoundAndRemovedByIdOrName() {
        String rent = (String) post("expense", Map.of("name", "Rent", "amount", 800)).get("id");
        post("expense", Map.of("name", "Paper", "amount", 12.5));
        // The put sends the full item under the same id, replacing both name and amount.
        rest.put().uri("expense").body(Map.of("id", rent, "name", "Rent 2026", "amount", 850)).retrieve().toBodilessEntity();

        // Amounts come back as doubles, so 850 reads as 850.0.
        assertThat(rest.get().uri("expense/id/{id}", rent).retrieve().body(TestProgram.OBJECT)).containsEntry("amount", 850.0);
        assertThat(rest.get().uri("expense-ref/name/Rent 2026").retrieve().body(TestProgram.OBJECT))
                .containsEntry("id", rent).containsEntry("type", "FncExpense");
        assertThat(find("expense/find", Map.of("name", Map.of("is", "Paper")))).extracting(e -> e.get("amount")).containsExactly(12.5);
        // Page 1 of size 1 holds one of the two expenses, while totalCount counts both.
        assertThat(post("expense/find/paginated", Map.of("pageIndex", 1, "pageSize", 1)))
                .containsEntry("totalCount", 2).extracting(p -> ((List<?>) p.get("items")).size()).isEqualTo(1);

        assertThat(rest.delete().uri("expense/{id}/DEFAULT", rent).retrieve().body(Boolean.class)).isTrue();
        // This bulk delete is given a name, Paper, rather than an id, and answers keyed by that
        // name.
        assertThat(rest.method(HttpMethod.DELETE).uri("expenses").body(List.of("Paper"))
                .retrieve().body(TestProgram.OBJECT)).containsEntry("Paper", true);
        // Both expenses are gone, so an empty query finds no refs.
        assertThat(find("expense/find-refs", Map.of())).isEmpty();
        assertThat(rest.get().uri("expense/id/{id}", rent).retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void expenseTypesFormTreesAndAreFoundOrCreated() {
        // With an empty body, find-or-create makes Office the first time and reports created false
        // on the repeat.
        Map<String, Object> office = post("expense-type/find-or-create/Office", Map.of());
        assertThat(office).containsEntry("created", true);
        String officeId = (String) ((Map<?, ?>) office.get("value")).get("id");
        // Ink is placed under Office by a parent ref that holds only an id.
        post("expense-type", Map.of("name", "Ink", "parent", Map.of("id", officeId)));
        assertThat(post("expense-type/find-or-create/Office", Map.of())).containsEntry("created", false);

        // Only Office is a root, and Ink is its one child.
        List<Map<String, Object>> tree = find("expense-type/tree-refs", Map.of());
        assertThat(tree).hasSize(1);
        assertThat((List<?>) tree.get(0).get("children")).hasSize(1);
        // expense-type-node looks a node up by id and returns its direct children. An unknown id
        // gives 404.
        Map<String, Object> node = rest.get().uri("expense-type-node/{id}", officeId).retrieve().body(TestProgram.OBJECT);
        assertThat((List<Map<String, Map<String, Object>>>) node.get("children"))
                .extracting(c -> c.get("value").get("name")).containsExactly("Ink");
        assertThat(rest.get().uri("expense-type-node/unknown").retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }

    /**
     * The header line and blank lines are skipped, a comma may stand for the decimal point, a
     * negative amount is a debit; a malformed line refuses the whole statement.
     */
    @Test
    void statementLinesBecomeBankTransactionsOfTheAccount() {
        String account = bankAccount("Import account");
        // Worked case: the header is skipped, 2500,00 is read as 2500.0 CREDIT, the blank line is
        // skipped, and -800.50 becomes DEBIT 800.5.
        assertThat(importStatement(account, "Date;Label;Amount\n2026-01-05;Salary;2500,00\n\n2026-01-07;Rent;-800.50\n")
                .getStatusCode()).isEqualTo(HttpStatus.OK);
        // The second data line uses another date form, so the whole statement is refused. The find
        // below shows that neither Shop line was stored.
        assertThat(importStatement(account, "Date;Label;Amount\n2026-01-08;Shop;12\n08/01/2026;Shop;12\n")
                .getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        // An empty statement is refused, and an unknown account gives 404 even when the statement
        // has only a header.
        assertThat(importStatement(account, "").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(importStatement("unknown", "Date;Label;Amount\n").getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);

        // Only the first statement's two lines belong to the account. Dates come back as midnight
        // UTC, and amounts are positive, with the mode giving the direction.
        List<Map<String, Object>> found = find("bank-transaction/find", Map.of("bankAccount", Map.of("is", account)));
        assertThat(found).extracting(t -> t.get("name"), t -> t.get("date"), t -> t.get("amount"), t -> t.get("mode")).containsExactly(
                tuple("Salary", "2026-01-05T00:00:00Z", 2500.0, "CREDIT"),
                tuple("Rent", "2026-01-07T00:00:00Z", 800.5, "DEBIT"));
    }

    @Test
    void exportedSheetHoldsTheSelectedBankTransactions() throws IOException {
        String account = bankAccount("Export account");
        // One debit line for this account, plus a transaction with no account, which the export
        // filter must leave out.
        importStatement(account, "Date;Label;Amount\n2026-02-01;Fees;-3.5\n");
        post("bank-transaction", Map.of("name", "Elsewhere", "amount", 1));

        // The export takes the same query shape as find and returns the workbook as bytes.
        byte[] xlsx = rest.post().uri("bank-transaction/export").contentType(MediaType.APPLICATION_JSON)
                .body(Map.of("bankAccount", Map.of("is", account))).retrieve().body(byte[].class);
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            Sheet sheet = workbook.getSheet("Bank transactions");
            // getLastRowNum counts from zero, so 1 means the header plus one data row.
            assertThat(sheet.getLastRowNum()).isEqualTo(1);
            assertThat(sheet.getRow(0)).extracting(c -> c.getStringCellValue())
                    .containsExactly("Date", "Label", "Mode", "Amount", "Bank account");
            Row row = sheet.getRow(1);
            // The date is a real date cell formatted yyyy-mm-dd, not text.
            assertThat(row.getCell(0).getLocalDateTimeCellValue()).isEqualTo(LocalDateTime.of(2026, 2, 1, 0, 0));
            assertThat(row.getCell(0).getCellStyle().getDataFormatString()).isEqualTo("yyyy-mm-dd");
            assertThat(row.getCell(1).getStringCellValue()).isEqualTo("Fees");
            assertThat(row.getCell(2).getStringCellValue()).isEqualTo("DEBIT");
            // The debit of -3.5 is written as a positive 3.5 with two decimals, and the mode
            // column gives the direction.
            assertThat(row.getCell(3).getNumericCellValue()).isEqualTo(3.5);
            assertThat(row.getCell(3).getCellStyle().getDataFormatString()).isEqualTo("0.00");
            // The last column holds the account's name rather than its id.
            assertThat(row.getCell(4).getStringCellValue()).isEqualTo("Export account");
        }
    }
}

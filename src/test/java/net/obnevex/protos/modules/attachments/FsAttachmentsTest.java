/*
 * Starts the simple application against a MongoDB from TestMongo on a free port, then checks the
 * attachment type web service, the module start hooks and the attachments pricing bean. The start
 * output is captured once in start, because the hook messages are written while the program comes
 * up, and a later test reads that saved text. The RestClient ignores error statuses, so a 404
 * comes back as a status the tests can compare. attachmentTypesThroughTheWebService removes every
 * type it adds and ends by checking that an empty find returns nothing.
 */
package net.obnevex.protos.modules.attachments;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestMongo;
import net.obnevex.protos.core.infra.price.AppModulePricingContext;
import net.obnevex.protos.core.service.api.AppCoreModule;
import net.obnevex.protos.core.service.api.data.AppImportService;
import net.obnevex.protos.core.service.impl.AppSpringApplication;
import net.obnevex.protos.modules.attachments.service.impl.price.FsAttachmentsPricing;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.client.RestClient;

@ExtendWith(OutputCaptureExtension.class)
class FsAttachmentsTest {
    /**
     * Type tokens let RestClient read a JSON object or array into generic maps and lists.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> OBJECT = new ParameterizedTypeReference<>() {
    };
    private static final ParameterizedTypeReference<List<Map<String, Object>>> LIST = new ParameterizedTypeReference<>() {
    };
    private static TestMongo mongo;
    private static ConfigurableApplicationContext context;
    private static RestClient rest;
    private static String startOutput;

    @BeforeAll
    static void start(CapturedOutput output) {
        mongo = new TestMongo();
        // Port 0 lets the server choose a free port, read back below, and the MongoDB URI points
        // the program at the test database.
        context = AppSpringApplication.run(ProtosJarSimpleApplication.class,
                new String[]{"--server.port=0", "--spring.data.mongodb.uri=" + mongo.uri()});
        startOutput = output.getOut();
        int port = ((WebServerApplicationContext) context).getWebServer().getPort();
        // A status handler that does nothing replaces RestClient's default of throwing on 4xx and
        // 5xx replies.
        rest = RestClient.builder().baseUrl("http://127.0.0.1:" + port + "/attachments/attachment-type/")
                .defaultStatusHandler(HttpStatusCode::isError, (request, response) -> {
                }).build();
    }

    @AfterAll
    static void stop() {
        // Closes the program before the database it uses.
        context.close();
        mongo.close();
    }

    private static Map<String, Object> add(String name, String shortName) {
        // Sends the new type to "add" and returns the stored type as a map, with its generated id.
        return rest.post().uri("add").body(Map.of("name", name, "shortName", shortName)).retrieve().body(OBJECT);
    }

    private static List<Map<String, Object>> find(String path, Object query) {
        return rest.post().uri(path).body(query).retrieve().body(LIST);
    }

    @Test
    void attachmentTypesThroughTheWebService() {
        Map<String, Object> invoices = add("Invoices", "inv");
        Map<String, Object> contracts = add("Contracts", "ctr");
        String id = (String) invoices.get("id");

        invoices.put("longName", "Supplier invoices");
        assertThat(rest.put().uri("update").body(invoices).retrieve().body(OBJECT)).containsEntry("longName", "Supplier invoices");
        assertThat(rest.get().uri("id/{id}", id).retrieve().body(OBJECT)).containsEntry("longName", "Supplier invoices");
        assertThat(rest.get().uri("name/Contracts").retrieve().body(OBJECT)).containsEntry("id", contracts.get("id"));
        assertThat(find("find", Map.of("shortName", Map.of("is", "ctr")))).extracting(t -> t.get("name")).containsExactly("Contracts");
        // An empty query matches both types, and each ref names its type as "FsAttachmentType".
        assertThat(find("find-refs", Map.of())).extracting(r -> r.get("type")).containsExactly("FsAttachmentType", "FsAttachmentType");
        // With pageSize 1, pageIndex 1 holds one of the two types; the reply echoes pageIndex and
        // counts both in totalCount.
        Map<String, Object> page = rest.post().uri("find/paginated").body(Map.of("pageIndex", 1, "pageSize", 1)).retrieve().body(OBJECT);
        assertThat(page).containsEntry("totalCount", 2).containsEntry("pageIndex", 1);
        assertThat((List<?>) page.get("items")).hasSize(1);

        assertThat(rest.get().uri("id/{id}", "000000000000000000000000").retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);
        // A batch removal with one unknown id answers 404.
        assertThat(rest.method(HttpMethod.DELETE).uri("remove").body(List.of(id, "unknown"))
                .retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(rest.delete().uri("remove/{id}", id).retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.get().uri("id/{id}", id).retrieve().toBodilessEntity().getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        // Photos is added so the batch removal below takes two ids and leaves no type behind.
        Map<String, Object> photos = add("Photos", "pho");
        assertThat(rest.method(HttpMethod.DELETE).uri("remove").body(List.of(contracts.get("id"), photos.get("id")))
                .retrieve().body(OBJECT)).containsOnlyKeys((String) contracts.get("id"), (String) photos.get("id"));
        assertThat(find("find", Map.of())).isEmpty();
    }

    @Test
    void moduleStartHooksRanOnceTheProgramWasUp() {
        // The subsequence check puts the default data hook's message after the start message, so
        // that hook ran once the program was up.
        assertThat(startOutput).containsSubsequence("Started ProtosJarSimpleApplication",
                "module Attachments started: FsAttachmentsDefaultDataService");
        // The upgrade hook ran too, while the demo data service left no message.
        assertThat(startOutput).contains("module Attachments started: FsAttachmentsModuleUpgradeDataService")
                .doesNotContain("FsAttachmentsDemoDataService");
        assertThat(context.getBean(AppCoreModule.class)).isNotNull();
        assertThat(context.getBean(AppImportService.class)).isNotNull();
    }

    @Test
    void pricingBillsTwiceTheModulePriceAndAtLeastFiveMegaBytes() {
        FsAttachmentsPricing pricing = context.getBean(FsAttachmentsPricing.class);
        // Storage may be given with a unit ("20MB") or as a bare number ("3"); with a module price
        // of 10 the first context must price at 50 and the second, with no per-MB settings, at 25.
        AppModulePricingContext big = new AppModulePricingContext(BigDecimal.TEN,
                Map.of("storageSize", "20MB", "baseStorageMbPrice", "2", "baseStorageMbPriceFamilyDiscount", 0.25));
        assertThat(pricing.calculatePrice(big).getUnitPrice()).isEqualByComparingTo("50");
        AppModulePricingContext small = new AppModulePricingContext(BigDecimal.TEN, Map.of("storageSize", "3"));
        assertThat(pricing.calculatePrice(small).getUnitPrice()).isEqualByComparingTo("25");
    }
}

/*
 * Starts one program with two stub users, alice and bob, and checks four core extensions against
 * it. Dashboards and notifications are driven over HTTP with the RestClient from program.rest.
 * Settings and user security are called directly as beans taken from the running program. All
 * tests share the one program, so each test works with its own names and data.
 */
package net.obnevex.protos.extensions;

import static net.obnevex.protos.TestProgram.LIST;
import static net.obnevex.protos.TestProgram.OBJECT;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.TestProgram;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;
import net.obnevex.protos.core.service.api.AppSettingsService;
import net.obnevex.protos.core.service.spi.AppSettingsSPI;
import net.obnevex.protos.extensions.usersecurity.service.api.UserSecuritySupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClient;

class CoreExtensionsTest {
    private static TestProgram program;

    @BeforeAll
    static void start() {
        // The stub option creates the user names alice and bob. The sign-in test finds bob by name
        // and expects carol to be unknown.
        program = new TestProgram(ProtosJarSimpleApplication.class, "--stubs.security.users=alice,bob");
    }

    @AfterAll
    static void stop() {
        program.close();
    }

    @Test
    void dashboardsHoldItemsThatAreAddedCopiedFoundAndRemoved() {
        RestClient rest = program.rest("/dashboard/");
        // A board created as "My Board" is expected to be found again as "my_board". That is why
        // the second find-or-create reports created false.
        assertThat(rest.post().uri("dashboard/find-or-create/{id}", "My Board").retrieve().body(OBJECT)).containsEntry("created", true);
        assertThat(rest.post().uri("dashboard/find-or-create/my_board").retrieve().body(OBJECT)).containsEntry("created", false);
        // The add answer carries the new item's id. That id, together with the board, is the only
        // key the get, copy and remove calls below use.
        Map<String, Object> sales = rest.post().uri("dashboard-item/add").body(Map.of("dashboard", "My Board", "name", "sales", "title", "Sales"))
                .retrieve().body(OBJECT);
        rest.post().uri("dashboard-item/add").body(Map.of("dashboard", "My Board", "name", "tasks")).retrieve().body(OBJECT);
        // The board is named here by its other spelling, which the test expects to reach the same
        // board.
        Map<String, Object> ref = Map.of("dashboard", "my_board", "id", sales.get("id"));
        assertThat(rest.post().uri("dashboard-item/get").body(ref).retrieve().body(OBJECT)).containsEntry("title", "Sales");
        // A copy keeps the item's name but gets a new id, so the board now holds two items named
        // sales.
        assertThat(rest.post().uri("dashboard-item/copy").body(ref).retrieve().body(OBJECT)).containsEntry("name", "sales")
                .doesNotContainEntry("id", sales.get("id"));
        Map<String, Object> inBoard = Map.of("dashboard", Map.of("is", "My Board"));
        // The two adds plus the copy give three items, listed in the order they were created.
        assertThat(rest.post().uri("dashboard-item/find").body(inBoard).retrieve().body(LIST)).extracting(i -> i.get("name"))
                .containsExactly("sales", "tasks", "sales");
        // pageIndex 1 with pageSize 2 only picks a page; totalCount still counts all three items
        // on the board.
        assertThat(rest.post().uri("dashboard-item/find/paginated").body(Map.of("dashboard", Map.of("is", "My Board"), "pageIndex", 1, "pageSize", 2))
                .retrieve().body(OBJECT)).containsEntry("totalCount", 3);
        // Only two types are expected for three items, because the copy reuses the type named
        // after sales.
        assertThat(rest.post().uri("dashboard-item-type/find").body(Map.of()).retrieve().body(LIST)).extracting(t -> t.get("id"))
                .containsExactlyInAnyOrder("sales", "tasks");
        // The first removal answers true. Repeating it with the same ref finds nothing and is
        // expected to answer 404 Not Found.
        assertThat(rest.method(HttpMethod.DELETE).uri("dashboard-item/remove").body(ref).retrieve().body(Boolean.class)).isTrue();
        assertThat(rest.method(HttpMethod.DELETE).uri("dashboard-item/remove").body(ref).retrieve().toBodilessEntity().getStatusCode())
                .isEqualTo(HttpStatus.NOT_FOUND);
    }

    @Test
    void settingsOfTheTenantAndOfAUserAreKeptApart() {
        AppSettingsSPI settings = program.bean(AppSettingsSPI.class);
        AppUserRef alice = new AppUserRef("alice", "alice");
        // Alice's value is written under "AdminHa", while the tenant value goes through
        // AppSettingsService under "admin-ha". The reads below expect both spellings to name the
        // same entry.
        settings.updateUserConfigValue(alice, "AdminHa", "config", Map.of("theme", "dark"));
        program.bean(AppSettingsService.class).updateConfigValue("admin-ha", "config", Map.of("theme", "light", "size", 3));

        // Read as a raw Map, each stored value comes back as JSON text, hence the quoted
        // "\"light\"".
        assertThat(settings.findConfigValue("AdminHa", "config", Map.class)).containsEntry("theme", "\"light\"");
        assertThat(settings.findUserConfigValue(alice, "AdminHa", "config", Setting.class).theme).isEqualTo("dark");
        // Setting the tenant value to null removes it, while alice's value under the same name
        // stays "dark".
        settings.updateConfigValue("AdminHa", "config", null);
        assertThat(settings.findConfigValue("AdminHa", "config", Setting.class)).isNull();
        assertThat(settings.findUserConfigValue(alice, "AdminHa", "config", Setting.class).theme).isEqualTo("dark");
    }

    /**
     * Target type for typed reads; its public fields take the stored keys theme and size.
     */
    static class Setting {
        public String theme;
        public Integer size;
    }

    @Test
    void notificationsAreReadUnreadAndArchived() {
        RestClient rest = program.rest("/notification/");
        rest.post().uri("send").body(Map.of("title", "Welcome")).retrieve().body(OBJECT);
        // Report is sent after Welcome, and both lists return it first.
        String report = (String) rest.post().uri("send").body(Map.of("title", "Report")).retrieve().body(OBJECT).get("id");
        assertThat(titles(rest, "latest")).containsExactly("Report", "Welcome");
        patch(rest, "read", report);
        // Reading an item drops it from latest only; list still holds both items.
        assertThat(titles(rest, "latest")).containsExactly("Welcome");
        assertThat(titles(rest, "list")).containsExactly("Report", "Welcome");
        patch(rest, "unread", report);
        assertThat(titles(rest, "latest")).containsExactly("Report", "Welcome");
        List<Object> ids = rest.get().uri("list").retrieve().body(LIST).stream().map(n -> n.get("id")).toList();
        // read-list takes a JSON array of ids and marks all of them read at once, which empties
        // latest.
        rest.patch().uri("read-list").body(ids).retrieve().body(LIST);
        assertThat(titles(rest, "latest")).isEmpty();
        // Archiving removes the item from list as well.
        patch(rest, "archive", report);
        assertThat(titles(rest, "list")).containsExactly("Welcome");
        // An id that matches no notification is expected to answer 404 Not Found.
        assertThat(rest.patch().uri("read").contentType(MediaType.TEXT_PLAIN).body("unknown").retrieve().toBodilessEntity()
                .getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }

    /**
     * Fetches a notification list and keeps only the titles, in the order the server returned
     * them.
     */
    private static List<Object> titles(RestClient rest, String path) {
        return rest.get().uri(path).retrieve().body(LIST).stream().map(n -> n.get("title")).toList();
    }

    /**
     * Sends the id as plain text, which is the body that read, unread and archive take.
     */
    private static void patch(RestClient rest, String path, String id) {
        rest.patch().uri(path).contentType(MediaType.TEXT_PLAIN).body(id).retrieve().body(OBJECT);
    }

    @Test
    void securedUsersAreFoundAndUpdatedThroughTheSignInService() {
        UserSecuritySupplier security = program.bean(UserSecuritySupplier.class);
        AppUserRef bob = security.findSecuredUserByUserName("bob").get().getUser();
        security.updateUserPassword(bob, "s3cret");
        AppAuthenticatorInfo totp = new AppAuthenticatorInfo();
        totp.setType("totp");
        security.updateUserAppAuthenticatorInfo(bob, totp);
        assertThat(security.findSecuredUserByRef(bob).get().getPassword()).isEqualTo("s3cret");
        assertThat(security.findSecuredUserByRef(bob).get().getAuthenticatorInfo().getType()).isEqualTo("totp");
        // Updating a user that cannot be found throws NoSuchElementException instead of creating
        // the user.
        assertThatThrownBy(() -> security.updateUserPassword(new AppUserRef("carol"), "x")).isInstanceOf(NoSuchElementException.class);
    }
}

/*
 * Runs the springnuts sample in-process against a test MongoDB and calls its modules through beans
 * taken from the context, not over HTTP. Setup happens once for the class: a TestMongo starts, and
 * the app runs with its URI and a random port. The CoreModule bean is kept, and the console output
 * printed during startup is saved. stop closes the context before the database it uses.
 */
package net.obnevex.samples.springnuts;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import java.util.List;

import net.obnevex.protos.TestMongo;
import net.obnevex.samples.springnuts.core.model.entity.AppUser;
import net.obnevex.samples.springnuts.core.model.payload.AppPrincipalResponse;
import net.obnevex.samples.springnuts.core.model.payload.LoginRequest;
import net.obnevex.samples.springnuts.core.model.payload.SignupRequest;
import net.obnevex.samples.springnuts.core.service.api.CoreModule;
import net.obnevex.samples.springnuts.modulea.dal.entity.EmployeeEntity;
import net.obnevex.samples.springnuts.modulea.model.Employee;
import net.obnevex.samples.springnuts.modulea.service.api.HrModule;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.security.authentication.BadCredentialsException;

/**
 * The extension supplies the CapturedOutput that start reads to keep the startup log.
 */
@ExtendWith(OutputCaptureExtension.class)
class SpringnutsSampleTest {
    private static TestMongo mongo;
    private static ConfigurableApplicationContext context;
    private static CoreModule core;
    private static String startOutput;

    @BeforeAll
    static void start(CapturedOutput output) {
        mongo = new TestMongo();
        // Port 0 lets the embedded server take any free port.
        context = SpringApplication.run(SpringnutsApplication.class,
                "--server.port=0", "--spring.data.mongodb.uri=" + mongo.uri());
        core = context.getBean(CoreModule.class);
        startOutput = output.getOut();
    }

    @AfterAll
    static void stop() {
        context.close();
        mongo.close();
    }

    @Test
    void signedUpUsersLogInByNameOrEmailWithTheirPasswordOnly() {
        core.signup(new SignupRequest("alice", "alice@example.org", "alice-secret"));
        core.signup(new SignupRequest("bob", "bob@example.org", "bob-secret"));

        AppPrincipalResponse alice = core.login(new LoginRequest("alice", "alice-secret"));
        assertThat(alice.getName()).isEqualTo("alice");
        assertThat(alice.getRoles()).containsExactly("USER");
        // A second login as the same user gets a different token, so each login issues a fresh
        // one.
        assertThat(alice.getToken()).hasSize(43).isNotEqualTo(core.login(new LoginRequest("alice", "alice-secret")).getToken());
        // The name field also accepts an email.
        assertThat(core.login(new LoginRequest("bob@example.org", "bob-secret")).getName()).isEqualTo("bob");
        // A wrong password and an unknown user fail alike with BadCredentialsException.
        assertThatThrownBy(() -> core.login(new LoginRequest("alice", "bob-secret"))).isInstanceOf(BadCredentialsException.class);
        assertThatThrownBy(() -> core.login(new LoginRequest("nobody", "x"))).isInstanceOf(BadCredentialsException.class);
        // An email already taken is refused even under a new user name.
        assertThatThrownBy(() -> core.signup(new SignupRequest("alicia", "alice@example.org", "x")))
                .isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void versionIsTheBuildVersion() {
        // Only the leading three dotted numbers are checked; any suffix is allowed.
        assertThat(core.version().getVersion()).matches("\\d+\\.\\d+\\.\\d+.*");
    }

    @Test
    void employeesAreStoredAndReadBack() {
        Employee ann = context.getBean(HrModule.class).addEmployee(new Employee(null, "Ann"));
        Employee tom = context.getBean(HrModule.class).addEmployee(new Employee(null, "Tom"));

        // Ids are assigned on add, since null is passed in, and they differ.
        assertThat(ann.getId()).isNotBlank().isNotEqualTo(tom.getId());
        assertThat(context.getBean(MongoTemplate.class).findAll(EmployeeEntity.class))
                .extracting(EmployeeEntity::getId, EmployeeEntity::getName)
                .containsExactlyInAnyOrder(tuple(ann.getId(), "Ann"),
                        tuple(tom.getId(), "Tom"));
    }

    @Test
    void coreInitRunsAtStart() {
        // containsSubsequence also checks order, so the app's Started line must come before the
        // init message.
        assertThat(startOutput).containsSubsequence("Started ", "app init done: CoreInitService");
    }

    @Test
    void usersAreAddedUpdatedAndFoundWithoutTheirPasswordUnlessAsked() {
        core.addUser(new AppUser(null, "carol", "carol@example.org", "carol-secret", List.of("ADMIN")));
        // Found by email with the name null; this lookup leaves the password out.
        AppUser carol = core.findUserByNameOrEmail(null, "carol@example.org").get();
        assertThat(carol.getName()).isEqualTo("carol");
        assertThat(carol.getPassword()).isNull();
        // The stored password differs from the plain one given, so it is not kept as plain text.
        assertThat(core.findUserByNameOrEmailWithPassword("carol", null).get().getPassword())
                .isNotBlank().isNotEqualTo("carol-secret");

        carol.setEmail("carol@example.com");
        // carol was read without a password, yet the old password still logs in after the update,
        // so updateUser keeps the stored one.
        core.updateUser(carol);
        assertThat(core.findUserByNameOrEmail(null, "carol@example.org").isEmpty()).isTrue();
        assertThat(core.login(new LoginRequest("carol@example.com", "carol-secret")).getRoles()).containsExactly("ADMIN");
        assertThat(core.findUsers()).extracting(AppUser::getName).contains("carol").allSatisfy(name -> assertThat(name).isNotNull());
        assertThat(core.findUsers()).extracting(AppUser::getPassword).containsOnlyNulls();

        assertThat(core.findRoleByName("ADMIN").get().getName()).isEqualTo("ADMIN");
        // ADMIN is found as a role, while AUDITOR, given to no user here, is not.
        assertThat(core.findRoleByName("AUDITOR").isPresent()).isFalse();
    }
}

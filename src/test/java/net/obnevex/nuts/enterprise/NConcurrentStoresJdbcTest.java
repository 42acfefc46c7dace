/*
 * Starts the simple jar program once for the whole class and checks that the store behind each
 * concurrency factory saves a model under an id, loads it back, and loads null for an unknown id.
 * Eight stores go through the generic assertRoundTrip helper. The two rate-limit stores are
 * checked field by field, since their models take constructor arguments and nested arrays. A
 * second test reads the rate_limit_value table through the context's JdbcTemplate to show that
 * saving an existing id updates its row instead of adding one. Both tests share the static
 * context, so start must run before them and stop after them.
 */
package net.obnevex.nuts.enterprise;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.obnevex.nuts.concurrent.NBulkheadCallFactory;
import net.obnevex.nuts.concurrent.NBulkheadCallModel;
import net.obnevex.nuts.concurrent.NCachedValueFactory;
import net.obnevex.nuts.concurrent.NCachedValueModel;
import net.obnevex.nuts.concurrent.NCircuitBreakerCallFactory;
import net.obnevex.nuts.concurrent.NCircuitBreakerCallModel;
import net.obnevex.nuts.concurrent.NLockFactory;
import net.obnevex.nuts.concurrent.NLockModel;
import net.obnevex.nuts.concurrent.NOnceValueFactory;
import net.obnevex.nuts.concurrent.NOnceValueModel;
import net.obnevex.nuts.concurrent.NRateLimitRuleModel;
import net.obnevex.nuts.concurrent.NRateLimitStrategyModel;
import net.obnevex.nuts.concurrent.NRateLimitValueFactory;
import net.obnevex.nuts.concurrent.NRateLimitValueModel;
import net.obnevex.nuts.concurrent.NRateLimitedValueFactory;
import net.obnevex.nuts.concurrent.NRateLimitedValueModel;
import net.obnevex.nuts.concurrent.NRetryCallFactory;
import net.obnevex.nuts.concurrent.NRetryCallModel;
import net.obnevex.nuts.concurrent.NSagaCallableFactory;
import net.obnevex.nuts.concurrent.NSagaModel;
import net.obnevex.nuts.concurrent.NWorkBalancerFactory;
import net.obnevex.nuts.concurrent.NWorkBalancerModel;
import net.obnevex.protos.ProtosJarSimpleApplication;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

class NConcurrentStoresJdbcTest {
    /**
     * One context serves both tests, so rows saved by one test stay in the stores while the other
     * runs; each test works with its own ids.
     */
    private static ConfigurableApplicationContext context;

    @BeforeAll
    static void start() {
        // Port 0 lets the embedded server take any free port, so this class can run beside other
        // started programs.
        context = AppSpringApplication.run(ProtosJarSimpleApplication.class, new String[]{"--server.port=0"});
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Saves the model under id "one" through saveWithId, loads it back and compares its id, then
     * expects null for an id never saved. Passing load, save and id as functions lets one helper
     * serve every store whose model has a fluent id setter and an id getter.
     */
    private static <M> void assertRoundTrip(Function<String, M> load, BiConsumer<M, String> saveWithId, Function<M, String> id,
                                            M model) {
        saveWithId.accept(model, "one");
        assertThat(id.apply(load.apply("one"))).isEqualTo("one");
        // A missing id must give null, so a store that threw or returned an empty model here would
        // fail the test.
        assertThat(load.apply("unknown")).isNull();
    }

    @Test
    void eachStoreOfBothConfigurationsSavesAndLoadsItsModelBack() {
        var retry = context.getBean(NRetryCallFactory.class).store();
        // Whatever m.id(id) returns is what gets saved, and the model is otherwise left at its
        // defaults.
        assertRoundTrip(retry::load, (m, id) -> retry.save(m.id(id)), NRetryCallModel::id, new NRetryCallModel());
        var saga = context.getBean(NSagaCallableFactory.class).store();
        assertRoundTrip(saga::load, (m, id) -> saga.save(m.id(id)), NSagaModel::id, new NSagaModel());
        var balancer = context.getBean(NWorkBalancerFactory.class).store();
        assertRoundTrip(balancer::load, (m, id) -> balancer.save(m.id(id)), NWorkBalancerModel::id, new NWorkBalancerModel());
        var bulkhead = context.getBean(NBulkheadCallFactory.class).store();
        assertRoundTrip(bulkhead::load, (m, id) -> bulkhead.save(m.id(id)), NBulkheadCallModel::id, new NBulkheadCallModel());
        var cached = context.getBean(NCachedValueFactory.class).store();
        assertRoundTrip(cached::load, (m, id) -> cached.save(m.id(id)), NCachedValueModel::id, new NCachedValueModel());
        var breaker = context.getBean(NCircuitBreakerCallFactory.class).store();
        assertRoundTrip(breaker::load, (m, id) -> breaker.save(m.id(id)), NCircuitBreakerCallModel::id, new NCircuitBreakerCallModel());
        var once = context.getBean(NOnceValueFactory.class).store();
        assertRoundTrip(once::load, (m, id) -> once.save(m.id(id)), NOnceValueModel::id, new NOnceValueModel());
        var lock = context.getBean(NLockFactory.class).store();
        assertRoundTrip(lock::load, (m, id) -> lock.save(m.id(id)), NLockModel::id, new NLockModel());

        var rateLimit = context.getBean(NRateLimitValueFactory.class).store();
        // The rule's capacity 10 and available 9.5 are read back below, which checks that both an
        // int and a fractional double survive the store.
        rateLimit.save(new NRateLimitValueModel("api", 7, new NRateLimitRuleModel[]{
                new NRateLimitRuleModel("per-second", "bucket", 10, 1000, 9.5, 5, null)}));
        NRateLimitValueModel limit = rateLimit.load("api");
        assertThat(limit.lastAccess()).isEqualTo(7);
        // rules() yields elements read through NRateLimitStrategyModel getters; singleElement also
        // shows that the one rule was not duplicated on save.
        assertThat(limit.rules()).singleElement().extracting(NRateLimitStrategyModel::getCapacity, NRateLimitStrategyModel::getAvailable)
                .containsExactly(10, 9.5);
        assertThat(rateLimit.load("unknown")).isNull();

        // the other configuration's factory of the same bean name stands beside it
        var rateLimited = context.getBean("rateLimitedValueFactory", NRateLimitedValueFactory.class).store();
        // A byte array config is compared by content, because AssertJ's isEqualTo compares arrays
        // element by element.
        byte[] config = "{\"burst\":2}".getBytes(StandardCharsets.UTF_8);
        rateLimited.save(new NRateLimitedValueModel("api", 8, new NRateLimitStrategyModel[]{
                new NRateLimitStrategyModel("per-minute", "bucket", 60, 60000, 59, 8, config)}));
        NRateLimitedValueModel limited = rateLimited.load("api");
        assertThat(limited.getLastAccess()).isEqualTo(8);
        assertThat(limited.getConstraints()).singleElement().satisfies(c -> {
            assertThat(c.getId()).isEqualTo("per-minute");
            assertThat(c.getConfig()).isEqualTo(config);
        });
        assertThat(rateLimited.load("unknown")).isNull();
    }

    @Test
    void savingOneIdTwiceInsertsThenUpdatesItsRow() {
        // This is the same bean as in the first test, so both tests write to one store and its
        // table.
        var store = context.getBean(NRateLimitValueFactory.class).store();
        store.save(new NRateLimitValueModel("twice", 1, new NRateLimitRuleModel[0]));
        // The second save keeps the id but changes lastAccess from 1 to 2, and it must change the
        // row in place.
        store.save(new NRateLimitValueModel("twice", 2, new NRateLimitRuleModel[0]));

        // Querying the table directly counts the rows, which load alone could not: a store that
        // kept two rows and returned the newer one would still pass a load check.
        List<Long> rows = context.getBean(JdbcTemplate.class)
                .queryForList("SELECT last_access FROM rate_limit_value WHERE id = ?", Long.class, "twice");
        // Exactly one row holding 2 shows that the first save's 1 was overwritten, not kept beside
        // it.
        assertThat(rows).containsExactly(2L);
    }
}

/*
 * Spring configuration that supplies JDBC-backed stores for each concurrency factory: rate limits,
 * bulkheads, cached values, circuit breakers, once-values, retries, sagas, work balancers and
 * locks. Each bean builds a store from the shared DataSource, a db id, a per-feature table name
 * taken from the environment, and one shared JSON stringifier. The stringifier uses a single
 * ObjectMapper configured with NConcurrentJacksonModule. Every bean backs off when the application
 * defines its own bean of the same type.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NBulkheadCallFactory;
import net.obnevex.nuts.concurrent.NCachedValueFactory;
import net.obnevex.nuts.concurrent.NCircuitBreakerCallFactory;
import net.obnevex.nuts.concurrent.NLockFactory;
import net.obnevex.nuts.concurrent.NOnceValueFactory;
import net.obnevex.nuts.concurrent.NRateLimitValueFactory;
import net.obnevex.nuts.concurrent.NRetryCallFactory;
import net.obnevex.nuts.concurrent.NSagaCallableFactory;
import net.obnevex.nuts.concurrent.NWorkBalancerFactory;
import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.util.NTypedStringifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
public class NConcurrentJdbcSpringConfig {


    /**
     * The environment supplies the db id and the table-name properties read by every bean method.
     */
    @Autowired
    private Environment environment;
    @Autowired
    private NSession session;
    /**
     * Field visibility ANY lets Jackson read and write private fields without getters or setters.
     * Ignoring unknown properties lets stored JSON that has extra fields still load. The module
     * adds the duration format and the ignored fields.
     */
    private final ObjectMapper mapper =
            JsonMapper.builder()
                    .visibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .addModule(new NConcurrentJacksonModule())
                    .build();

    /**
     * Converts model objects to and from the JSON text the stores keep. The checked
     * JsonProcessingException is wrapped in a RuntimeException, so a malformed stored value
     * surfaces as an unchecked failure at the call site.
     */
    private final NTypedStringifier stringifier = new NTypedStringifier() {
        @Override
        public <T> String toString(T value, Class<T> type) {
            try {
                return mapper.writeValueAsString(value);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public <T> T fromString(String value, Class<T> type) {
            try {
                // The requested class tells Jackson which type to build from the JSON text.
                return mapper.readValue(value, type);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * The property is read on every call. Environment.getProperty returns null when
     * spring.datasource.db-id is unset, and that null is what each store then receives.
     */
    private String dbId(){
        return environment.getProperty("spring.datasource.db-id");
    }

    @Bean
    @ConditionalOnMissingBean
    public NRateLimitValueFactory rateLimitValueFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.rate-limited.table-name");
        return NRateLimitValueFactory.of(new NRateLimitValueStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    /**
     * The bulkhead store gets its own table property but shares the DataSource, db id and
     * stringifier with the other stores.
     */
    @Bean
    @ConditionalOnMissingBean
    public NBulkheadCallFactory bulkheadCallFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.bulkhead.table-name");
        return NBulkheadCallFactory.of(new NBulkheadCallStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    @Bean
    @ConditionalOnMissingBean
    public NCachedValueFactory cachedValueFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.cached-value.table-name");
        return NCachedValueFactory.of(new NCachedValueStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    /**
     * Circuit breaker state passes through the stringifier. The mixin keeps its caller, retry
     * periods and error out of the JSON.
     */
    @Bean
    @ConditionalOnMissingBean
    public NCircuitBreakerCallFactory circuitBreakerCallFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.circuit-breaker.table-name");
        return NCircuitBreakerCallFactory.of(new NCircuitBreakerCallStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    @Bean
    @ConditionalOnMissingBean
    public NOnceValueFactory onceValueFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.once-value.table-name");
        return NOnceValueFactory.of(new NOnceValueStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    @Bean
    @ConditionalOnMissingBean
    public NRetryCallFactory retryCallFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.retry-call.table-name");
        return NRetryCallFactory.of(new NRetryCallStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }
    /**
     * Saga state is kept in the table named by extension.saga.table-name.
     */
    @Bean
    @ConditionalOnMissingBean
    public NSagaCallableFactory sagaCallableFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.saga.table-name");
        return NSagaCallableFactory.of(new NSagaStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    @Bean
    @ConditionalOnMissingBean
    public NWorkBalancerFactory workBalancerFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.work-balancer.table-name");
        return NWorkBalancerFactory.of(new NWorkBalancerStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }

    /**
     * The lock store follows the same pattern and uses its own table property.
     */
    @Bean
    @ConditionalOnMissingBean
    public NLockFactory lockFactory(@Autowired DataSource dataSource) {
        String tableName = environment.getProperty("extension.lock.table-name");
        return NLockFactory.of(new NLockStoreJdbc(dataSource, dbId(), tableName, stringifier));
    }


}

/*
 * Registers a Spring bean that builds a rate-limited value factory on top of a JDBC-backed store.
 * The store gets the injected data source, a database id and table name read from environment
 * properties, and a stringifier that turns stored values into JSON and back using the injected
 * Jackson mapper.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NRateLimitedValueFactory;
import net.obnevex.nuts.util.NTypedStringifier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
public class NRateLimitedValueStoreJdbcConfig {
    @Autowired
    Environment environment;
    @Autowired
    private ObjectMapper jacksonObjectMapper;

    @Bean
    public NRateLimitedValueFactory rateLimitedValueFactory(@Autowired DataSource dataSource) {
        // Read when the bean is created; if the property is unset, null is passed to the store
        // unchanged.
        String tableName = environment.getProperty("extension.rate-limited.table-name");
        return NRateLimitedValueFactory.of(
                new NRateLimitedValueStoreJdbc(dataSource,
                        environment.getProperty("spring.datasource.db-id"),
                        tableName,
                        new NTypedStringifier() {
                            @Override
                            public <T> String toString(T value, Class<T> type) {
                                try {
                                    // The type argument is ignored here, so Jackson serializes
                                    // from the value's runtime class.
                                    return jacksonObjectMapper.writeValueAsString(value);
                                } catch (JsonProcessingException e) {
                                    // Serialization failures surface as unchecked exceptions to
                                    // whoever called the store.
                                    throw new RuntimeException(e);
                                }
                            }

                            @Override
                            public <T> T fromString(String value, Class<T> type) {
                                try {
                                    // The stored text must be JSON that Jackson can map onto the
                                    // requested class.
                                    return jacksonObjectMapper.readValue(value, type);
                                } catch (JsonProcessingException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }));
    }
}

/*
 * Spring configuration that exposes an NRateLimitedValueFactory backed by a JDBC store. The store
 * uses the injected DataSource, takes the db id and table name from the environment, and converts
 * values to and from JSON text. That conversion runs through one mapper that carries the
 * rate-limit module.
 */
package net.obnevex.nuts.enterprise;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import javax.sql.DataSource;

import net.obnevex.nuts.NSession;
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
    NSession session;
    /**
     * A single mapper serves both directions of the stringifier, and the module it carries lets
     * stored strategy and value models be read back.
     */
    ObjectMapper mapper = JsonMapper.builder().addModule(new NRateLimitedJacksonModule())
            .build()
            ;

    @Bean
    public NRateLimitedValueFactory rateLimitedValueFactory(@Autowired DataSource dataSource) {
        // getProperty returns null when the property is unset, and that null is passed on to the
        // store unchanged.
        String tableName = environment.getProperty("extension.rate-limited.table-name");
        return NRateLimitedValueFactory.of(
                new NRateLimitedValueStoreJdbc(
                        dataSource,
                        environment.getProperty("spring.datasource.db-id"),
                        tableName,
                        new NTypedStringifier() {
                            @Override
                            public <T> String toString(T value, Class<T> type) {
                                try {
                                    // The type argument is not used here; the runtime class of
                                    // value decides what is written.
                                    return mapper.writeValueAsString(value);
                                } catch (JsonProcessingException e) {
                                    // The checked Jackson error is wrapped so it can leave a
                                    // method that declares no checked exceptions.
                                    throw new RuntimeException(e);
                                }
                            }

                            @Override
                            public <T> T fromString(String value, Class<T> type) {
                                try {
                                    // type selects the target class, which is how the module's
                                    // deserializer and mix-in come into play when reading.
                                    return mapper.readValue(value, type);
                                } catch (JsonProcessingException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                )
        );
    }
}

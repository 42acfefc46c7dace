package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.NSession;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * Picks up the JDBC stores of nuts concurrency in every program that has a DataSource, with the
 * nuts session that their configurations take.
 */
@AutoConfiguration(after = DataSourceAutoConfiguration.class)
@ConditionalOnBean(DataSource.class)
@Import({NConcurrentJdbcSpringConfig.class, NRateLimitedValueStoreJdbcConfig.class})
public class NConcurrentJdbcAutoConfiguration {
    @Bean
    @ConditionalOnMissingBean(net.obnevex.nuts.core.NSession.class)
    public NSession nutsSession() {
        return new NSession();
    }
}

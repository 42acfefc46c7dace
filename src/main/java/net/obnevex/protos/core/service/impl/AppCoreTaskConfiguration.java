package net.obnevex.protos.core.service.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Runs the modules' periodic tasks (Scheduled methods), and lends them threads for their waits.
 */
@Configuration
@EnableScheduling
public class AppCoreTaskConfiguration {
    @Bean(destroyMethod = "shutdownNow")
    public ExecutorService executorService() {
        return Executors.newCachedThreadPool();
    }
}

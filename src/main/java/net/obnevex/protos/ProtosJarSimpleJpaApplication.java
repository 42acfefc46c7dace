/*
 * Spring Boot entry class that starts through AppSpringApplication with the data source and
 * Flowable engine auto-configurations switched off, and that, as an NApplication, prints a
 * greeting to the current session's output stream.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.flowable.spring.boot.ProcessEngineAutoConfiguration;
import org.flowable.spring.boot.app.AppEngineAutoConfiguration;
import org.flowable.spring.boot.app.AppEngineServicesAutoConfiguration;
import org.flowable.spring.boot.eventregistry.EventRegistryAutoConfiguration;
import org.flowable.spring.boot.eventregistry.EventRegistryServicesAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;

/**
 * Excluding these auto-configurations keeps Spring Boot from building a DataSource or Flowable
 * engines and services by itself.
 */
@SpringBootApplication(exclude = {
        DataSourceAutoConfiguration.class,
        ProcessEngineAutoConfiguration.class,
        org.flowable.spring.boot.eventregistry.EventRegistryAutoConfiguration.class,
        AppEngineAutoConfiguration.class,
        AppEngineServicesAutoConfiguration.class,
        EventRegistryAutoConfiguration.class,
        EventRegistryServicesAutoConfiguration.class
})
public class ProtosJarSimpleJpaApplication implements NApplication {

    public static void main(String[] args) {
        // Startup passes this class as the configuration source and forwards the command-line
        // arguments unchanged.
        AppSpringApplication.run(ProtosJarSimpleJpaApplication.class, args);
    }

    public void run() {
        // The stream is taken from the session returned by NSession.of(), so output follows that
        // session.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

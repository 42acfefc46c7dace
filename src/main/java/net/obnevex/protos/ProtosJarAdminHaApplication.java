/*
 * Launches through AppSpringApplication with this class as the Spring Boot configuration, and also
 * implements the NApplication run method, which prints a greeting.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Spring Boot component scanning starts from this package, net.obnevex.protos.
 */
@SpringBootApplication
public class ProtosJarAdminHaApplication implements NApplication {
    public static void main(String[] args) {
        // Passing this class lets Spring read its annotation.
        AppSpringApplication.run(ProtosJarAdminHaApplication.class, args);
    }

    @Override
    public void run() {
        // Output goes through the current session's stream.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

/*
 * Boots the program through AppSpringApplication with this class as the Spring Boot configuration,
 * and its run method prints a greeting.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosToolApplication implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(ProtosToolApplication.class, args);
    }

    @Override
    public void run() {
        // Prints through the current NSession's output stream rather than System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##Tool Application##");
    }
}

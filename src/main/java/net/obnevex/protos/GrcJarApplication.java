/*
 * Starts the program through AppSpringApplication with this class as the Spring Boot
 * configuration, and when run as a Nuts application prints a greeting to the current session's
 * output stream.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

//Spring Boot application integrated with Nuts support

@SpringBootApplication
public class GrcJarApplication implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(GrcJarApplication.class, args);
    }

    @Override
    public void run() {
        // The greeting goes to the stream of the session returned by NSession.of(), not to
        // System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

/*
 * Starts a Spring application through AppSpringApplication; when run as an NApplication it prints
 * a greeting.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosJarSimpleApplication implements NApplication {
    public static void main(String[] args) {
        AppSpringApplication.run(ProtosJarSimpleApplication.class, args);
    }

    @Override
    public void run() {
        // Writes to the stream of the session returned by NSession.of().
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

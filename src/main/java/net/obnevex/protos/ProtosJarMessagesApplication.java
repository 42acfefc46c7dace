/*
 * Hands this @SpringBootApplication class and the command-line arguments to AppSpringApplication
 * for startup; its run method prints a greeting.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosJarMessagesApplication implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(ProtosJarMessagesApplication.class, args);
    }
    @Override
    public void run() {
        // Writes to the current session's output stream instead of System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }

}

/*
 * Hands this class and the command-line arguments to AppSpringApplication.run; run prints a
 * greeting to the current session's output stream.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AutoistJarApplication implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(AutoistJarApplication.class, args);
    }

    @Override
    public void run() {
        // The stream comes from the session that NSession.of() returns at call time, not from a
        // stored field.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

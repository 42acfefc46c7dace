/*
 * Starts the program through AppSpringApplication with this annotated class, and its NApplication
 * run method prints a greeting to the current session's output stream.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosJarAdminDbApplication implements NApplication {

    public static void main(String[] args) {

        // Command-line arguments are passed through unchanged.
        AppSpringApplication.run(ProtosJarAdminDbApplication.class, args);
    }

    @Override
    public void run() {
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }

}

/*
 * Starts the application through AppSpringApplication with this annotated class and the
 * command-line arguments, and supplies a runner method that prints a greeting to the current
 * session's output.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NAppDefinition;
import net.obnevex.nuts.NAppRunner;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@NAppDefinition
public class ProtosJarApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(ProtosJarApplication.class, args);
    }

    @NAppRunner
    public void run() {
        // The greeting goes to the output stream of the session from NSession.of(), not straight
        // to System.out.
        NPrintStream s = NSession.of().out();
        s.println("Hello ##World##");
    }
}

/*
 * Starts the program by passing this Spring Boot-annotated class and the command-line arguments to
 * AppSpringApplication; as an NApplication, its run method prints one greeting line to the
 * session's output stream.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ProtosJarMagnetoApplication implements NApplication {
    public static void main(String[] args) {
        AppSpringApplication.run(ProtosJarMagnetoApplication.class, args);
    }

    @Override
    public void run() {
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

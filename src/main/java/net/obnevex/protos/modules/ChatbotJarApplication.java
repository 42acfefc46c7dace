/*
 * Starts a Spring Boot application through a shared launcher and, as an NApplication, prints a
 * greeting when run.
 */
package net.obnevex.protos.modules;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ChatbotJarApplication implements NApplication {
    public static void main(String[] args) {
        net.obnevex.protos.core.service.impl.AppSpringApplication.run(ChatbotJarApplication.class, args);
    }

    @Override
    public void run() {
        // Writes through the current session's print stream rather than System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

/*
 * Boots a Spring Boot application either standalone through main or inside a servlet container
 * through configure, with both paths going through AppSpringApplication. A separate run method,
 * marked for the app framework, prints a greeting to the current session's output.
 */
package net.obnevex.protos;

import net.obnevex.nuts.app.NAppDefinition;
import net.obnevex.nuts.app.NAppRunner;
import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

@SpringBootApplication
@NAppDefinition
public class GrcFleetViewWarApplication extends SpringBootServletInitializer {
    public static void main(String[] args) {
        AppSpringApplication.run(GrcFleetViewWarApplication.class, args);
    }

    /**
     * A servlet container calls this when the app is deployed as a WAR. It registers this class as
     * a source first, then returns whatever builder AppSpringApplication.configure gives back.
     */
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return AppSpringApplication.configure(builder
                .sources(
                        GrcFleetViewWarApplication.class
                )
        );
    }

    @NAppRunner
    public void run() {
        // The output stream comes from the session returned by NSession.of(), not from System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

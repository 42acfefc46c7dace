/*
 * Starts a Spring Boot application, either standalone through main or inside a servlet container
 * through configure, with both paths handing off to AppSpringApplication. As an NApplication, run
 * separately prints a greeting to the current session's output.
 */
package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

@SpringBootApplication
public class AutoistWarApplication extends SpringBootServletInitializer implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(AutoistWarApplication.class, args);
    }

    /**
     * The servlet container calls this when the app is deployed as a WAR. It registers this class
     * as a source before passing the builder on.
     */
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return AppSpringApplication.configure(builder.sources(AutoistWarApplication.class));
    }

    @Override
    public void run() {
        // Output goes through the current NSession's stream rather than System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

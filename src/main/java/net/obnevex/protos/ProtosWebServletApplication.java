/*
 * Starts the application with Spring Boot, either from main or when a servlet container deploys
 * it, and also serves as a Nuts application whose run prints a greeting to the current session's
 * output.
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
public class ProtosWebServletApplication extends SpringBootServletInitializer implements NApplication {

    public static void main(String[] args) {
        AppSpringApplication.run(ProtosWebServletApplication.class, args);
    }


    /**
     * A servlet container calls this; it registers this class as a source, then passes the builder
     * to AppSpringApplication for further setup.
     */
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return AppSpringApplication.configure(builder.sources(ProtosWebServletApplication.class));
    }

    @Override
    public void run() {
        // Writes through the current session's stream instead of System.out.
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");

    }
}

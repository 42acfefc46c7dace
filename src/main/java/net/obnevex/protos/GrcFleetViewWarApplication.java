package net.obnevex.protos;

import net.obnevex.nuts.NApplication;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.io.NPrintStream;
import net.obnevex.protos.core.service.impl.AppSpringApplication;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

/**
 * One class serves three launch paths: main when run standalone, configure in a servlet container,
 * and run under Nuts.
 */
@SpringBootApplication
public class GrcFleetViewWarApplication extends SpringBootServletInitializer implements NApplication {
    /**
     * Main method for FleetView Spring Boot application.
     * <p>
     * This method serves as the entry point for the application and uses AppSpringApplication
     * 
     * @param args Command line arguments passed to the application
     */
    public static void main(String[] args) {
        // Standalone launch only; WAR deployments enter through configure instead.
        AppSpringApplication.run(GrcFleetViewWarApplication.class, args);
    }

    /**
     * Configuration method for external servlet container deployment
     * 
     * @param builder SpringApplicationBuilder instance
     * @return configured SpringApplicationBuilder
     */
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        // External servlet containers never call main, so this class must be registered as a
        // source here or the WAR starts without its configuration.
        return AppSpringApplication.configure(builder.sources(GrcFleetViewWarApplication.class));
    }
    
    /**
     * Prints a greeting when run as a Nuts application
     */
    @Override
    public void run() {
        NPrintStream out = NSession.of().out();
        out.println("Hello ##World##");
    }
}

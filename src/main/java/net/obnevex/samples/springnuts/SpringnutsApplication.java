/*
 * Starts the Spring application, provides the password encoder that the user and auth services
 * share, and at startup runs the AppInitService beans that Spring injects, one after another,
 * logging each one by its class name.
 */
package net.obnevex.samples.springnuts;

import java.util.List;

import net.obnevex.samples.springnuts.core.service.api.AppInitService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Start of the springnuts sample: its modules on MongoDB, each AppInitService run once at start.
 */
@SpringBootApplication
public class SpringnutsApplication {
    private static final Logger LOG = LoggerFactory.getLogger(SpringnutsApplication.class);

    public static void main(String[] args) {
        SpringApplication.run(SpringnutsApplication.class, args);
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        // BCrypt salts every hash, so one password encodes differently each time and must be
        // checked with matches rather than by comparing strings.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public ApplicationRunner appInit(List<AppInitService> initServices) {
        // An exception from one service ends the loop, so the services after it do not run and
        // startup fails.
        return args -> initServices.forEach(service -> {
            service.initializeApp();
            LOG.info("app init done: {}", service.getClass().getSimpleName());
        });
    }
}

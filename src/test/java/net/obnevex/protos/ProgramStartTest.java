/*
 * Starts each of the program's entry classes and checks through captured standard output that its
 * application code ran and printed Hello World. Three tests call AppSpringApplication.run on a
 * free port and close the context with try-with-resources. The war test instead builds an embedded
 * Tomcat, registers Spring's servlet container initializer for AutoistWarApplication, and inspects
 * the web application context that this set up. OutputCaptureExtension supplies the CapturedOutput
 * parameter to each test.
 */
package net.obnevex.protos;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Path;
import java.util.Set;

import net.obnevex.protos.core.service.impl.AppSpringApplication;
import net.obnevex.protos.modules.ChatbotJarApplication;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.SpringServletContainerInitializer;
import org.springframework.web.context.support.WebApplicationContextUtils;

@ExtendWith(OutputCaptureExtension.class)
class ProgramStartTest {
    /**
     * Port 0 gives each started program a free port, so the tests never clash over one.
     */
    private static final String[] ARGS = {"--server.port=0"};

    @Test
    void jarStartServesHttpAndRunsItsApplicationOnce(CapturedOutput output) {
        try (ConfigurableApplicationContext context = AppSpringApplication.run(ProtosJarSimpleApplication.class, ARGS)) {
            assertThat(((WebServerApplicationContext) context).getWebServer().getPort()).isPositive();
            // The filter counts whole lines equal to Hello World, so a second run of the
            // application would make the count 2 and fail.
            assertThat(output.getOut().lines().filter("Hello World"::equals)).hasSize(1);
            assertThat(output.getOut()).doesNotContain("##");
            // the other programs' start classes share the package but stay out of this one
            assertThat(context.getBeansWithAnnotation(SpringBootApplication.class)).containsOnlyKeys("protosJarSimpleApplication");
        }
    }

    @Test
    void annotatedApplicationReachesItsRunnerMethod(CapturedOutput output) {
        try (ConfigurableApplicationContext context = AppSpringApplication.run(ProtosJarApplication.class, ARGS)) {
            assertThat(output.getOut()).contains("Hello World");
        }
    }

    @Test
    void programScanningTheModulesPackageStartsWithTheModulesItHolds(CapturedOutput output) {
        try (ConfigurableApplicationContext context = AppSpringApplication.run(ChatbotJarApplication.class, ARGS)) {
            assertThat(output.getOut()).contains("Hello World");
        }
    }

    @Test
    void warStartsThroughConfigureInAServletContainer(CapturedOutput output, @TempDir Path baseDir) throws Exception {
        Tomcat container = new Tomcat();
        container.setBaseDir(baseDir.toString());
        container.setPort(0);
        // getConnector creates the default connector; Tomcat would otherwise start without an HTTP
        // listener.
        container.getConnector();
        Context webApp = container.addContext("", baseDir.toString());
        // Passing AutoistWarApplication as a handled type lets SpringServletContainerInitializer
        // start it through the servlet context, as a war deployment does.
        webApp.addServletContainerInitializer(new SpringServletContainerInitializer(), Set.of(AutoistWarApplication.class));
        container.start();
        try {
            assertThat(output.getOut()).contains("Hello World");
            // getRequiredWebApplicationContext throws if no root context was registered in the
            // servlet context, so getting the bean shows that Spring started inside the container.
            assertThat(WebApplicationContextUtils.getRequiredWebApplicationContext(webApp.getServletContext())
                    .getBean(AutoistWarApplication.class)).isNotNull();
        } finally {
            // stop and then destroy release the port and the container's resources before the temp
            // folder is removed.
            container.stop();
            container.destroy();
        }
    }
}

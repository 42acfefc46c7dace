package net.obnevex.protos.core.service.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import net.obnevex.nuts.NAppDefinition;
import net.obnevex.nuts.NAppRunner;
import net.obnevex.nuts.NApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * Starts a program of the platform: Spring Boot with the program's class and the core as sources, then,
 * once the context is up, the program's nuts application ({@link NApplication#run()} or the
 * {@link NAppRunner} method of an {@link NAppDefinition} class), once.
 */
public final class AppSpringApplication {
    private AppSpringApplication() {
    }

    public static ConfigurableApplicationContext run(Class<?> appClass, String[] args) {
        return configure(new SpringApplicationBuilder(appClass).main(appClass)).run(args);
    }

    /**
     * Sets up a builder that already holds the program's class as a source: the way {@link #run}
     * starts it, and the way a servlet container starts a WAR.
     */
    public static SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        SpringApplication application = builder.application();
        return builder.sources(AppCoreConfiguration.class)
                .initializers(context -> context.getBeanFactory().registerSingleton(
                        OtherProgramsExcludeFilter.class.getName(),
                        new OtherProgramsExcludeFilter(application.getAllSources())))
                .initializers(context -> context.getBeanFactory().registerSingleton(
                        OlderGenerationExcludeFilter.class.getName(), new OlderGenerationExcludeFilter()))
                .listeners(new AppRunner(application));
    }

    /**
     * Keeps the other programs' start classes, which share the scanned packages, out of this one.
     */
    private static class OtherProgramsExcludeFilter extends TypeExcludeFilter {
        private final Set<Object> sources;

        OtherProgramsExcludeFilter(Set<Object> sources) {
            this.sources = sources;
        }

        @Override
        public boolean match(MetadataReader reader, MetadataReaderFactory factory) {
            String className = reader.getClassMetadata().getClassName();
            return reader.getAnnotationMetadata().hasAnnotation(SpringBootApplication.class.getName())
                    && sources.stream().noneMatch(s -> s instanceof Class<?> c && c.getName().equals(className));
        }
    }

    /**
     * Keeps out a REST controller of an older API generation whose class also stands, fuller, under
     * protos.modules: both map the same routes, and the modules one is served.
     */
    private static class OlderGenerationExcludeFilter extends TypeExcludeFilter {
        private static final String PROTOS = "net.obnevex.protos.";

        @Override
        public boolean match(MetadataReader reader, MetadataReaderFactory factory) {
            String className = reader.getClassMetadata().getClassName();
            return className.startsWith(PROTOS) && !className.startsWith(PROTOS + "modules.")
                    && reader.getAnnotationMetadata().hasAnnotation(RestController.class.getName())
                    && ClassUtils.isPresent(PROTOS + "modules." + className.substring(PROTOS.length()), null);
        }
    }

    private static class AppRunner implements ApplicationListener<ApplicationReadyEvent> {
        private final SpringApplication application;

        AppRunner(SpringApplication application) {
            this.application = application;
        }

        @Override
        public void onApplicationEvent(ApplicationReadyEvent event) {
            for (Object source : application.getAllSources()) {
                if (source instanceof Class<?> c) {
                    runApplication(event.getApplicationContext(), c);
                }
            }
        }

        private void runApplication(ApplicationContext context, Class<?> appClass) {
            if (NApplication.class.isAssignableFrom(appClass)) {
                ((NApplication) context.getBean(appClass)).run();
            } else if (appClass.isAnnotationPresent(NAppDefinition.class)) {
                for (Method method : appClass.getMethods()) {
                    if (method.isAnnotationPresent(NAppRunner.class)) {
                        try {
                            method.invoke(context.getBean(appClass));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw new IllegalStateException(e.getCause());
                        }
                    }
                }
            }
        }
    }
}

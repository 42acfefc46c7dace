/*
 * Listens for ApplicationReadyEvent, then runs each annotated Runnable bean in turn and logs its
 * module.
 */
package net.obnevex.protos.core.service.impl;

import net.obnevex.protos.core.infra.decorator.AppModuleStarted;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

/**
 * Runs the modules' start hooks (the Runnable beans marked AppModuleStarted) once the program is
 * up.
 */
@Component
public class AppModuleStartedRunner {
    private static final Logger LOG = LoggerFactory.getLogger(AppModuleStartedRunner.class);

    @EventListener
    public void onReady(ApplicationReadyEvent event) {
        for (Object hook : event.getApplicationContext().getBeansWithAnnotation(AppModuleStarted.class).values()) {
            // Annotated beans that are not Runnable are skipped and not logged.
            if (hook instanceof Runnable runnable) {
                // AnnotationUtils also searches superclasses, so the annotation is still found
                // when the bean's class subclasses the annotated one.
                AppModuleStarted started = AnnotationUtils.findAnnotation(hook.getClass(), AppModuleStarted.class);
                // If a hook throws here, that hook is not logged and the hooks after it do not
                // run.
                runnable.run();
                LOG.info("module {} started: {}", started.module(), hook);
            }
        }
    }
}

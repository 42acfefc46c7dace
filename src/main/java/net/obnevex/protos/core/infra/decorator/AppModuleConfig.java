package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The configuration model of the module named (the enclosing module when none is).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppModuleConfig {
    String module() default "";
}

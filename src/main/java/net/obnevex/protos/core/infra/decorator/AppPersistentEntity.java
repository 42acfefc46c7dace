package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An entity stored by the module named.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppPersistentEntity {
    String module() default "";
}

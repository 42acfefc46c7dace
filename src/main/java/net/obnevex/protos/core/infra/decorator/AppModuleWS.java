package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The module interface that a REST controller serves.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppModuleWS {
    Class<?> value();
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The facade (service provider interface) that a REST controller serves.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppFacadeWS {
    Class<?> value();
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The module a service, repository or entity belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ForModule {
    String value();
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The entity service of one entity type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppEntityService {
    Class<?> entityType();
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The class that holds the id (name) of a module.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleIdAnchor {
}

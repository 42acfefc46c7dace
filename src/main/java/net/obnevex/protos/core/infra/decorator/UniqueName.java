package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Entity names are unique.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UniqueName {
}

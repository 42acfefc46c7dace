package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name of the ref type that a loosely typed ref field must hold.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredTypeName {
    String value();
}

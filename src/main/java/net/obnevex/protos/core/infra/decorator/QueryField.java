package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field that queries may select on.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryField {
}

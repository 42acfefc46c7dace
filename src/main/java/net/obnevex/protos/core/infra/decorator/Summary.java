package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field shown in the summary of its entity.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Summary {
}

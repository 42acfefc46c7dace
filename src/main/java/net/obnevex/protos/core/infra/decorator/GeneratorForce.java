package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The generator writes this member even where it would leave it out.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GeneratorForce {
}

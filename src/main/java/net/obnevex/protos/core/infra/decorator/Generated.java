package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Code written by the platform's generator.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
}

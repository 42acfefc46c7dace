package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The generator keeps this hand-edited code.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GeneratorKeep {
}

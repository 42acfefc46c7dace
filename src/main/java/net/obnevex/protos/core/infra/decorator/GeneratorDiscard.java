package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The generator leaves this member out of the layer named (e.g. "ws").
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GeneratorDiscard {
    String value() default "";
}

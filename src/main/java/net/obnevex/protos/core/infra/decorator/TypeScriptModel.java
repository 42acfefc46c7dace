package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the module of the TypeScript model generated for a data class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeScriptModel {
    String[] value() default {};
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the TypeScript client service generated for a REST controller.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeScriptService {
    String value() default "";
}

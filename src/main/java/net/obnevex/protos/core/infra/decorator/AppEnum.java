package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An enum whose values the TypeScript client knows.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppEnum {
}

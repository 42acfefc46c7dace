package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The generated TypeScript client sends the user's credentials.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeScriptAuthorized {
}

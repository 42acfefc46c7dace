package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A method that an assistant may call for information.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IAInfo {
    String method();

    String[] requiredFields();
}

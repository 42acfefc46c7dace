package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where the entity stands in the user interface's menus.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UIPath {
    String value();
}

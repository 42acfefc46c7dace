package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The custom permissions a module declares.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppCustomPermissions {
    AppCustomPermission[] value();
}

package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.obnevex.protos.core.infra.model.security.AppUserPermissionMode;
import net.obnevex.protos.core.infra.model.security.AppUserPermissionType;

/**
 * A custom permission: its name, the action it allows and the access mode it needs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppCustomPermission {
    String value();

    AppUserPermissionType type();

    AppUserPermissionMode mode();
}

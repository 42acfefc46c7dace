package net.obnevex.protos.core.infra.decorator;

import net.obnevex.protos.core.infra.model.security.AppPermissionsInfo;

/**
 * An entity that carries the permissions of the users on it.
 */
public interface WithPermissions {
    AppPermissionsInfo getPermissions();

    void setPermissions(AppPermissionsInfo permissions);
}

/*
 * The two types a user permission can be: read or update.
 */
package net.obnevex.protos.core.infra.model.security;

public enum AppUserPermissionType {
    READ,
    UPDATE
}

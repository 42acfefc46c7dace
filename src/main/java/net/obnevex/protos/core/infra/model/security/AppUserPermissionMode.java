/*
 * The two modes a user's permission can take.
 */
package net.obnevex.protos.core.infra.model.security;

public enum AppUserPermissionMode {
    READ_WRITE,
    ADMIN
}

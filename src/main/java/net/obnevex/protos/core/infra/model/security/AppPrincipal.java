package net.obnevex.protos.core.infra.model.security;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;

/**
 * Who calls: the tenant and the user. Sign-in is not part of this build: every call is made by
 * the anonymous user of the default tenant.
 */
@Data
public class AppPrincipal {
    private static final AppPrincipal ANONYMOUS = new AppPrincipal("default", new AppUserRef("anonymous", "anonymous"));

    private final String tenant;
    private final AppUserRef user;

    public static AppPrincipal of() {
        return ANONYMOUS;
    }
}

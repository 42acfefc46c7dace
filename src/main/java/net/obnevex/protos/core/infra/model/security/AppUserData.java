package net.obnevex.protos.core.infra.model.security;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;

/**
 * What sign-in knows of a user: the user, the name it signs in with, its password and its second
 * factor.
 */
@Data
public class AppUserData {
    private AppUserRef user;
    private String userName;
    private String password;
    private AppAuthenticatorInfo authenticatorInfo;
}

/*
 * Declares access to sign-in data: finding a user's AppUserData by reference or by user name, each
 * as an NOptional, and updating a referenced user's authenticator info or password.
 */
package net.obnevex.protos.extensions.usersecurity.service.api;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;
import net.obnevex.protos.core.infra.model.security.AppUserData;

/**
 * The users' sign-in data.
 */
public interface UserSecuritySupplier {
    NOptional<AppUserData> findSecuredUserByRef(AppUserRef ref);

    NOptional<AppUserData> findSecuredUserByUserName(String userName);

    void updateUserAppAuthenticatorInfo(AppUserRef ref, AppAuthenticatorInfo authenticatorInfo);

    void updateUserPassword(AppUserRef ref, String newPassword);
}

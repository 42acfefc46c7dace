/*
 * Declares the same four operations as UserSecuritySupplier, for a sign-in service to implement:
 * find a user's AppUserData by reference or by user name, and update a user's authenticator info
 * or password.
 */
package net.obnevex.protos.extensions.usersecurity.service.spi;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;
import net.obnevex.protos.core.infra.model.security.AppUserData;

/**
 * Where the users' sign-in data is kept, as a sign-in service provides it.
 */
public interface UserSecuritySupplierSPI {
    NOptional<AppUserData> findSecuredUserByRef(AppUserRef ref);

    NOptional<AppUserData> findSecuredUserByUserName(String userName);

    void updateUserAppAuthenticatorInfo(AppUserRef ref, AppAuthenticatorInfo authenticatorInfo);

    void updateUserPassword(AppUserRef ref, String newPassword);
}

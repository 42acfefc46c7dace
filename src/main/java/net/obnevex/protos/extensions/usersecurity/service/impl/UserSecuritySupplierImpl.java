/*
 * Exposes user-security lookups and updates by handing every call to one UserSecuritySupplierSPI
 * picked from the injected list. All four operations go through getResolved, which keeps that pick
 * in a field so later calls reuse it.
 */
package net.obnevex.protos.extensions.usersecurity.service.impl;

import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;
import net.obnevex.protos.core.infra.model.security.AppUserData;
import net.obnevex.protos.extensions.usersecurity.service.api.UserSecuritySupplier;
import net.obnevex.protos.extensions.usersecurity.service.spi.UserSecuritySupplierSPI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserSecuritySupplierImpl implements UserSecuritySupplier {
    /**
     * Spring fills this with every UserSecuritySupplierSPI bean, but only the first element is
     * ever used.
     */
    @Autowired
    private List<UserSecuritySupplierSPI> suppliers;
    private UserSecuritySupplierSPI resolved;

    /**
     * Picks the delegate on first use. With no implementations it throws IllegalArgumentException
     * on every call, because resolved stays null.
     */
    private UserSecuritySupplierSPI getResolved() {
        if (resolved == null) {
            if (suppliers == null || suppliers.isEmpty()) {
                throw new IllegalArgumentException("Missing UserSecuritySupplierSPI implementation");
            }
            // If beans A and B are injected in that order, A handles every call and B is ignored.
            resolved = suppliers.get(0);
        }
        return resolved;
    }

    @Override
    public NOptional<AppUserData> findSecuredUserByRef(AppUserRef ref) {
        return getResolved().findSecuredUserByRef(ref);
    }

    @Override
    public NOptional<AppUserData> findSecuredUserByUserName(String userName) {
        return getResolved().findSecuredUserByUserName(userName);
    }

    @Override
    public void updateUserAppAuthenticatorInfo(AppUserRef ref, AppAuthenticatorInfo authenticatorInfo) {
        getResolved().updateUserAppAuthenticatorInfo(ref, authenticatorInfo);

    }

    @Override
    public void updateUserPassword(AppUserRef ref, String newPassword) {
        getResolved().updateUserPassword(ref, newPassword);
    }
}

package net.obnevex.protos.extensions.usersecurity.stub;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.common.AppAuthenticatorInfo;
import net.obnevex.protos.core.infra.model.security.AppUserData;
import net.obnevex.protos.extensions.usersecurity.service.spi.UserSecuritySupplierSPI;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the sign-in service: its users live in memory, named by the setting
 * stubs.security.users (user names, comma separated; each user's id is its name), with no password
 * until one is set.
 */
@Component
public class UserSecuritySupplierStandIn implements UserSecuritySupplierSPI {
    private final Map<String, AppUserData> users = new ConcurrentHashMap<>();

    public UserSecuritySupplierStandIn(@Value("${stubs.security.users:}") String[] userNames) {
        for (String name : userNames) {
            if (!name.isBlank()) {
                AppUserData user = new AppUserData();
                user.setUser(new AppUserRef(name.strip(), name.strip()));
                user.setUserName(name.strip());
                users.put(user.getUserName(), user);
            }
        }
    }

    @Override
    public NOptional<AppUserData> findSecuredUserByRef(AppUserRef ref) {
        return NOptional.ofNamedFirst(users.values().stream().filter(u -> Objects.equals(u.getUser().getId(), ref.getId())).toList(),
                "user " + ref.getId());
    }

    @Override
    public NOptional<AppUserData> findSecuredUserByUserName(String userName) {
        return NOptional.of(users.get(userName)).orElseGetOptionalFrom(() -> NOptional.ofNamedEmpty("user " + userName));
    }

    @Override
    public void updateUserAppAuthenticatorInfo(AppUserRef ref, AppAuthenticatorInfo authenticatorInfo) {
        findSecuredUserByRef(ref).get().setAuthenticatorInfo(authenticatorInfo);
    }

    @Override
    public void updateUserPassword(AppUserRef ref, String newPassword) {
        findSecuredUserByRef(ref).get().setPassword(newPassword);
    }
}

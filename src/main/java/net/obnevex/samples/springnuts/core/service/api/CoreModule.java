/*
 * Declares the service contract for login, signup, version reporting, and storing and looking up
 * users and roles; single lookups return NOptional values, so callers must handle an empty result.
 */
package net.obnevex.samples.springnuts.core.service.api;

import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.samples.springnuts.core.model.entity.AppUser;
import net.obnevex.samples.springnuts.core.model.entity.AppUserRole;
import net.obnevex.samples.springnuts.core.model.payload.AppPrincipalResponse;
import net.obnevex.samples.springnuts.core.model.payload.LoginRequest;
import net.obnevex.samples.springnuts.core.model.payload.SignupRequest;
import net.obnevex.samples.springnuts.core.model.payload.VersionResponse;

public interface CoreModule {
    AppPrincipalResponse login(LoginRequest loginRequest);

    VersionResponse version();

    /**
     * Returns void, so a rejected signup can only be reported by throwing.
     */
    void signup(SignupRequest signUpRequest);

    void addUser(AppUser user);

    void updateUser(AppUser user);

    /**
     * Takes both a name and an email in one call, and the result may be empty when nothing
     * matches.
     */
    NOptional<AppUser> findUserByNameOrEmail(String name, String email);

    List<AppUser> findUsers();

    NOptional<AppUser> findUserByNameOrEmailWithPassword(String name, String email);

    NOptional<AppUserRole> findRoleByName(String name);
}

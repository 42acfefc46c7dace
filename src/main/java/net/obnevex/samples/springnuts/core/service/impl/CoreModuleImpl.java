/*
 * Implements CoreModule as a Spring service that holds no state beyond two injected service
 * references, so calls need no particular order. Login and signup go to AuthService, while the
 * version, user and role calls go to AppUserService. Both fields are filled by field injection, so
 * an instance made with new outside Spring has null references.
 */
package net.obnevex.samples.springnuts.core.service.impl;

import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.samples.springnuts.core.model.entity.AppUser;
import net.obnevex.samples.springnuts.core.model.entity.AppUserRole;
import net.obnevex.samples.springnuts.core.model.payload.AppPrincipalResponse;
import net.obnevex.samples.springnuts.core.model.payload.LoginRequest;
import net.obnevex.samples.springnuts.core.model.payload.SignupRequest;
import net.obnevex.samples.springnuts.core.model.payload.VersionResponse;
import net.obnevex.samples.springnuts.core.service.api.CoreModule;
import net.obnevex.samples.springnuts.core.service.impl.service.AppUserService;
import net.obnevex.samples.springnuts.core.service.impl.service.AuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Facade for the core module: each method only forwards to AuthService or AppUserService, adding
 * no checks or conversion of its own.
 */
@Service
public class CoreModuleImpl implements CoreModule {
    /**
     * Receives login and signup calls.
     */
    @Autowired
    private AuthService authService;

    /**
     * Receives user, role and version calls.
     */
    @Autowired
    private AppUserService appUserService;

    /**
     * There is no try or catch, so any exception from AuthService reaches the caller unchanged.
     */
    @Override
    public AppPrincipalResponse login(LoginRequest loginRequest) {
        return authService.login(loginRequest);
    }

    @Override
    public void signup(SignupRequest signUpRequest) {
        authService.signup(signUpRequest);
    }

    @Override
    public VersionResponse version() {
        return appUserService.version();
    }

    @Override
    public void addUser(AppUser user) {
        appUserService.addUser(user);
    }

    /**
     * Adding and updating each call the AppUserService method of the same name, so any difference
     * between insert and update is decided there.
     */
    @Override
    public void updateUser(AppUser user) {
        appUserService.updateUser(user);
    }

    /**
     * The NOptional comes back from AppUserService as-is, and name and email keep their order with
     * no null handling here.
     */
    @Override
    public NOptional<AppUser> findUserByNameOrEmail(String name, String email) {
        return appUserService.findUserByNameOrEmail(name,email);
    }

    @Override
    public List<AppUser> findUsers() {
        return appUserService.findUsers();
    }

    /**
     * The arguments match findUserByNameOrEmail, but this calls a separate AppUserService method.
     */
    @Override
    public NOptional<AppUser> findUserByNameOrEmailWithPassword(String name, String email) {
        return appUserService.findUserByNameOrEmailWithPassword(name,email);
    }

    @Override
    public NOptional<AppUserRole> findRoleByName(String name) {
        return appUserService.findRoleByName(name);
    }
}

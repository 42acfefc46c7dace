/*
 * Handles login and signup on top of AppUserService. Login fetches the user with its encoded
 * password, checks the given password against it, and asks the token generator for a token. Signup
 * refuses a taken name or email and stores a new USER account.
 */
package net.obnevex.samples.springnuts.core.service.impl.service;

import java.util.List;

import net.obnevex.samples.springnuts.core.model.entity.AppUser;
import net.obnevex.samples.springnuts.core.model.payload.AppPrincipalResponse;
import net.obnevex.samples.springnuts.core.model.payload.LoginRequest;
import net.obnevex.samples.springnuts.core.model.payload.SignupRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * Signs users up (with the role USER) and logs them in by name or email.
 */
@Service
public class AuthService {
    @Autowired
    private AppUserService appUserService;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Autowired
    private AppTokenGenerator tokenGenerator;

    public AppPrincipalResponse login(LoginRequest loginRequest) {
        // The single name field is tried as both user name and email, so a user can log in with
        // either.
        AppUser user = appUserService.findUserByNameOrEmailWithPassword(loginRequest.getName(), loginRequest.getName())
                .orNull();
        // An unknown user and a wrong password throw the same exception with the same message, so
        // the response does not reveal which one failed.
        if (user == null || !passwordEncoder.matches(loginRequest.getPassword(), user.getPassword())) {
            throw new BadCredentialsException("wrong user name or password");
        }
        // The credentials are left null; the token is built from the name and from the roles as
        // authorities.
        UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(user.getName(),
                null, user.getRoles().stream().map(SimpleGrantedAuthority::new).toList());
        return new AppPrincipalResponse(user.getName(), user.getRoles(), tokenGenerator.createToken(authentication));
    }

    public void signup(SignupRequest signUpRequest) {
        // A match on either the name or the email counts as taken.
        if (appUserService.findUserByNameOrEmail(signUpRequest.getName(), signUpRequest.getEmail()).isPresent()) {
            throw new IllegalArgumentException("user name or email already taken");
        }
        // The raw password is passed on here; addUser encodes it before storing.
        appUserService.addUser(new AppUser(null, signUpRequest.getName(), signUpRequest.getEmail(),
                signUpRequest.getPassword(), List.of("USER")));
    }
}

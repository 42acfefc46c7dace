package net.obnevex.samples.springnuts.core.service.api;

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
}

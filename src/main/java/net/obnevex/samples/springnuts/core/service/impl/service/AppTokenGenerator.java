/*
 * Contract for turning a Spring Security Authentication into a token string.
 */
package net.obnevex.samples.springnuts.core.service.impl.service;

import org.springframework.security.core.Authentication;

public interface AppTokenGenerator {
    String createToken(Authentication authentication);
}

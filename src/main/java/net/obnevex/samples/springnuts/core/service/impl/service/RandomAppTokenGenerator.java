/*
 * Makes each login token from fresh bytes drawn from one shared SecureRandom.
 */
package net.obnevex.samples.springnuts.core.service.impl.service;

import java.security.SecureRandom;
import java.util.Base64;

import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

/**
 * An opaque token: 32 random bytes, URL-safe Base64.
 */
@Service
public class RandomAppTokenGenerator implements AppTokenGenerator {
    private final SecureRandom random = new SecureRandom();

    @Override
    public String createToken(Authentication authentication) {
        // 32 bytes are 256 bits; at 6 bits per Base64 character that gives 43 characters once
        // padding is dropped, with - and _ so the token fits in URLs.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

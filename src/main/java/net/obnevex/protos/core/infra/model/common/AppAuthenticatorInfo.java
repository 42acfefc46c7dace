package net.obnevex.protos.core.infra.model.common;

import lombok.Data;

/**
 * The second factor a user signs in with: its kind and its secret.
 */
@Data
public class AppAuthenticatorInfo {
    private String type;
    private String secret;
}

package net.obnevex.protos.core.infra.shared;

import lombok.Data;

/**
 * How to reach a person or an organisation.
 */
@Data
public class AppContactInfo {
    private String email;
    private String phone;
    private String address;
}

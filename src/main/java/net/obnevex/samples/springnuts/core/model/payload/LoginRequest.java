package net.obnevex.samples.springnuts.core.model.payload;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The name is the user's name or email.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginRequest {
    private String name;
    private String password;
}

package net.obnevex.samples.springnuts.core.model.payload;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The logged-in user and the token made for it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppPrincipalResponse {
    private String name;
    private List<String> roles;
    private String token;
}

package net.obnevex.samples.springnuts.core.model.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user of the sample, stored as is; the password is kept encoded.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppUser {
    private String id;
    private String name;
    private String email;
    private String password;
    private List<String> roles = new ArrayList<>();
}

/*
 * A role as the services pass it around, converted to and from AppUserRoleEntity for storage.
 */
package net.obnevex.samples.springnuts.core.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppUserRole {
    private String id;
    private String name;
}

package net.obnevex.samples.springnuts.core.dal.entity;

import lombok.Data;

/**
 * The stored form of AppUserRole.
 */
@Data
public class AppUserRoleEntity {
    private String id;
    private String name;
}

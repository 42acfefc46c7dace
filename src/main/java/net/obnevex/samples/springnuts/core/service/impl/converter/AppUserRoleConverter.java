/*
 * Converts between the AppUserRole model and its AppUserRoleEntity persistence form through a
 * MapStruct mapper generated at build time.
 */
package net.obnevex.samples.springnuts.core.service.impl.converter;

import net.obnevex.samples.springnuts.core.dal.entity.AppUserRoleEntity;
import net.obnevex.samples.springnuts.core.model.entity.AppUserRole;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface AppUserRoleConverter {
    AppUserRoleConverter INSTANCE = Mappers.getMapper(AppUserRoleConverter.class);

    /**
     * MapStruct copies properties with matching names, and by default a null argument yields null.
     */
    AppUserRoleEntity toEntity(AppUserRole appUserRole);

    AppUserRole fromEntity(AppUserRoleEntity appUserRoleEntity);
}

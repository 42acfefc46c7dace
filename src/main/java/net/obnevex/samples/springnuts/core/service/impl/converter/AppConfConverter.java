/*
 * Converts between the AppConf model and its AppConfEntity persistence form through a MapStruct
 * mapper generated at build time.
 */
package net.obnevex.samples.springnuts.core.service.impl.converter;

import net.obnevex.samples.springnuts.core.dal.entity.AppConfEntity;
import net.obnevex.samples.springnuts.core.model.entity.AppConf;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface AppConfConverter {
    /**
     * Static lookup of the generated implementation, usable without dependency injection.
     */
    AppConfConverter INSTANCE = Mappers.getMapper(AppConfConverter.class);

    AppConfEntity toEntity(AppConf appConf);

    AppConf fromEntity(AppConfEntity appConfEntity);
}

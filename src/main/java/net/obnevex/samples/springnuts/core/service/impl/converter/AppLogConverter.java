/*
 * Converts between the AppLog model and its AppLogEntity persistence form through a MapStruct
 * mapper generated at build time.
 */
package net.obnevex.samples.springnuts.core.service.impl.converter;

import net.obnevex.samples.springnuts.core.dal.entity.AppLogEntity;
import net.obnevex.samples.springnuts.core.model.entity.AppLog;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface AppLogConverter {
    /**
     * Static lookup of the generated implementation, usable without dependency injection.
     */
    AppLogConverter INSTANCE = Mappers.getMapper(AppLogConverter.class);

    AppLogEntity toEntity(AppLog appLog);

    AppLog fromEntity(AppLogEntity appLogEntity);
}

/*
 * Declares MapStruct mappings both ways between the Employee model and EmployeeEntity, with the
 * implementation generated at build time.
 */
package net.obnevex.samples.springnuts.modulea.service.impl.converter;

import net.obnevex.samples.springnuts.modulea.dal.entity.EmployeeEntity;
import net.obnevex.samples.springnuts.modulea.model.Employee;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface EmployeeConverter {
    /**
     * Shared mapper loaded from the generated implementation, usable without Spring injection.
     */
    EmployeeConverter INSTANCE = Mappers.getMapper(EmployeeConverter.class);

    EmployeeEntity toEntity(Employee employee);

    Employee fromEntity(EmployeeEntity entity);
}

/*
 * Persistent employee entity of the Employees module; it declares no fields of its own, so its
 * Lombok equality comes entirely from AppHomeEntity.
 */
package net.obnevex.protos.hr.employees.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;

/**
 * An employee of a home institution.
 */
@AppPersistentEntity(module = "Employees")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrEmployee extends AppHomeEntity {

    @Override
    public HrEmployeeRef toRef() {
        // HrEmployeeRef.of returns null only for a null entity, so this never returns null.
        return HrEmployeeRef.of(this);
    }
}

/*
 * Persistent employee-function entity of the Employees module; it adds no fields, so its Lombok
 * equality is the inherited AppHomeEntity one.
 */
package net.obnevex.protos.hr.employees.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeFunctionRef;

/**
 * A function of employees of a home institution.
 */
@AppPersistentEntity(module = "Employees")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrEmployeeFunction extends AppHomeEntity {

    @Override
    public HrEmployeeFunctionRef toRef() {
        // Because this is never null, HrEmployeeFunctionRef.of always builds a ref here.
        return HrEmployeeFunctionRef.of(this);
    }
}

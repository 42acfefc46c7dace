/*
 * Named payroll entity with no own fields; HrPayrollSalary holds it through the
 * HrPayrollSalaryTypeRef that toRef builds, and Lombok's equals relies on inherited state alone.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;

/**
 * A kind of salary.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryType extends AppNameEntity {
    @Override
    public HrPayrollSalaryTypeRef toRef() {
        return HrPayrollSalaryTypeRef.of(this);
    }
}

/*
 * Named payroll entity adding no fields; its identity and name come from AppNameEntity, and toRef
 * wraps it as an HrPayrollSalaryBonusTypeRef.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryBonusTypeRef;

/**
 * A kind of salary bonus.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryBonusType extends AppNameEntity {
    @Override
    public HrPayrollSalaryBonusTypeRef toRef() {
        return HrPayrollSalaryBonusTypeRef.of(this);
    }
}

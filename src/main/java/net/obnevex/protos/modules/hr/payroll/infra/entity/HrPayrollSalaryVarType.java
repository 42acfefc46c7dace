package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryVarTypeRef;

/**
 * A variable of the salaries of a home institution, added to their base amount, with the value it has in a payment that sets none.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryVarType extends AppHomeEntity {
    private double defaultValue;

    @Override
    public HrPayrollSalaryVarTypeRef toRef() {
        return HrPayrollSalaryVarTypeRef.of(this);
    }
}

package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;

/**
 * The salary of an employee in a home institution: its type and its base amount for a salary period.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalary extends AppHomeEntity {
    private HrEmployeeRef employee;
    private HrPayrollSalaryTypeRef salaryType;
    private double baseAmount;

    @Override
    public HrPayrollSalaryRef toRef() {
        return HrPayrollSalaryRef.of(this);
    }
}

/*
 * Named payroll record tying a payment to a salary, an employee and a salary period by refs, plus
 * a list of per-variable values; Lombok generates the accessors and an equals that compares
 * inherited fields too.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryVarValue;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;

/**
 * The payment of a salary in a salary period, with the values it sets to the salary variables.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryPayment extends AppNameEntity {
    private HrPayrollSalaryRef salary;
    private HrEmployeeRef employee;
    private HrPayrollSalaryPeriodRef salaryPeriod;
    /**
     * Each entry pairs a salary-variable type ref with its value; the list is not initialized
     * here, so a new instance holds null until it is set.
     */
    private List<HrPayrollSalaryVarValue> varValues;

    @Override
    public HrPayrollSalaryPaymentRef toRef() {
        return HrPayrollSalaryPaymentRef.of(this);
    }
}

package net.obnevex.protos.modules.hr.payroll.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;

/**
 * The amounts of a salary payment, or their sums over several: the base amount, the sum of the
 * variables, the gross amount (base and variables), the loan settlements withheld and the net amount.
 */
@Data
public class HrPayrollSalaryAmounts {
    private HrPayrollSalaryPaymentRef salaryPayment;
    private HrEmployeeRef employee;
    private AppHomeInstitutionRef homeInstitution;
    private double baseAmount;
    private double varAmount;
    private double grossAmount;
    private double loanAmount;
    private double netAmount;

    public void add(HrPayrollSalaryAmounts other) {
        baseAmount += other.baseAmount;
        varAmount += other.varAmount;
        grossAmount += other.grossAmount;
        loanAmount += other.loanAmount;
        netAmount += other.netAmount;
    }
}

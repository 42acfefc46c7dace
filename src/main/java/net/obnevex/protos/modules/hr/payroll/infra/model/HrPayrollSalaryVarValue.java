package net.obnevex.protos.modules.hr.payroll.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryVarTypeRef;

/**
 * The value of a salary variable in a salary payment.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HrPayrollSalaryVarValue {
    private HrPayrollSalaryVarTypeRef varType;
    private double value;
}

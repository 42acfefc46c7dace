/*
 * Persistent payroll loan scoped to a home institution, recording the borrowing employee and the
 * loan type as refs and the amount as a double; Lombok generates accessors and an equals that
 * includes inherited fields, and toRef builds an HrPayrollLoanRef from it.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;

/**
 * A loan granted to an employee of a home institution.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollLoan extends AppHomeEntity {
    private HrEmployeeRef employee;
    private HrPayrollLoanTypeRef loanType;
    private double amount;

    @Override
    public HrPayrollLoanRef toRef() {
        return HrPayrollLoanRef.of(this);
    }
}

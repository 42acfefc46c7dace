/*
 * Named payroll entity with no fields of its own; HrPayrollLoan points to it through the
 * HrPayrollLoanTypeRef that toRef builds, and Lombok's equals covers only inherited state.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;

/**
 * A kind of loan granted to employees.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollLoanType extends AppNameEntity {
    @Override
    public HrPayrollLoanTypeRef toRef() {
        return HrPayrollLoanTypeRef.of(this);
    }
}

/*
 * Persistent named record that links a repayment to one loan and to one salary payment by refs,
 * with the repaid amount as a double. Lombok supplies accessors and an equals/hashCode that covers
 * inherited fields too; toRef yields an HrPayrollLoanSettlementRef.
 */
package net.obnevex.protos.modules.hr.payroll.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanSettlementRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;

/**
 * An amount of a loan paid back, withheld from a salary payment.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollLoanSettlement extends AppNameEntity {
    private HrPayrollLoanRef loan;
    private HrPayrollSalaryPaymentRef salaryPayment;
    private double amount;

    @Override
    public HrPayrollLoanSettlementRef toRef() {
        return HrPayrollLoanSettlementRef.of(this);
    }
}

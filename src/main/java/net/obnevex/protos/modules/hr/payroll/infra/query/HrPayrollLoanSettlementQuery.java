/*
 * Builds queries over loan settlements that can be narrowed by the settled loan and by the salary
 * payment. Each filter is a selector field bound to this query, handed out by its where method.
 * The data constructor restores both filters from their stored form.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanSettlementRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;

public class HrPayrollLoanSettlementQuery extends AppEntityQuery<HrPayrollLoanSettlementQuery, HrPayrollLoanSettlementRef> {
    /**
     * The selector gets this query as its owner, which its second type parameter ties to
     * HrPayrollLoanSettlementQuery.
     */
    private final AppRefQuerySelector<HrPayrollLoanRef, HrPayrollLoanSettlementQuery> loan = new AppRefQuerySelector<>(HrPayrollLoanRef.class, this);
    private final AppRefQuerySelector<HrPayrollSalaryPaymentRef, HrPayrollLoanSettlementQuery> salaryPayment = new AppRefQuerySelector<>(HrPayrollSalaryPaymentRef.class, this);

    public HrPayrollLoanSettlementQuery() {
        super(HrPayrollLoanSettlementRef.class);
    }

    /**
     * data must not be null, because the body calls its getters.
     */
    public HrPayrollLoanSettlementQuery(HrPayrollLoanSettlementQueryData data) {
        super(HrPayrollLoanSettlementRef.class, data);
        // Field initializers run right after super returns and before this body, so both selectors
        // already exist when copyFrom fills them.
        loan.copyFrom(data.getLoan());
        salaryPayment.copyFrom(data.getSalaryPayment());
    }

    public AppRefQuerySelector<HrPayrollLoanRef, HrPayrollLoanSettlementQuery> whereLoan() {
        // Returns the field itself, not a copy, so conditions set through it change this query's
        // own state.
        return loan;
    }

    public AppRefQuerySelector<HrPayrollSalaryPaymentRef, HrPayrollLoanSettlementQuery> whereSalaryPayment() {
        return salaryPayment;
    }
}

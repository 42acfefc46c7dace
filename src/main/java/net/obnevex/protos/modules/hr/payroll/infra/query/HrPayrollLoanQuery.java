/*
 * Fluent query for payroll loans that extends the home-entity query with selectors on employee and
 * loan type; it can start empty or be rebuilt from an HrPayrollLoanQueryData.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;

public class HrPayrollLoanQuery extends AppHomeEntityQuery<HrPayrollLoanQuery, HrPayrollLoanRef> {
    /**
     * Each selector receives this query so its calls chain back to it; field initializers run
     * before the constructor body, so copyFrom finds both selectors already set.
     */
    private final AppRefQuerySelector<HrEmployeeRef, HrPayrollLoanQuery> employee = new AppRefQuerySelector<>(HrEmployeeRef.class, this);
    private final AppRefQuerySelector<HrPayrollLoanTypeRef, HrPayrollLoanQuery> loanType = new AppRefQuerySelector<>(HrPayrollLoanTypeRef.class, this);

    public HrPayrollLoanQuery() {
        super(HrPayrollLoanRef.class);
    }

    public HrPayrollLoanQuery(HrPayrollLoanQueryData data) {
        super(HrPayrollLoanRef.class, data);
        employee.copyFrom(data.getEmployee());
        loanType.copyFrom(data.getLoanType());
    }

    public AppRefQuerySelector<HrEmployeeRef, HrPayrollLoanQuery> whereEmployee() {
        return employee;
    }

    public AppRefQuerySelector<HrPayrollLoanTypeRef, HrPayrollLoanQuery> whereLoanType() {
        return loanType;
    }
}

/*
 * Builds queries over salary payments that can be narrowed by salary, by employee and by salary
 * period. Each filter is a selector bound to this query and exposed by a where method. The data
 * constructor restores all three from their stored form before the query is used.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;

public class HrPayrollSalaryPaymentQuery extends AppEntityQuery<HrPayrollSalaryPaymentQuery, HrPayrollSalaryPaymentRef> {
    /**
     * The owner passed here is this query, so each selector stays tied to the instance that
     * created it.
     */
    private final AppRefQuerySelector<HrPayrollSalaryRef, HrPayrollSalaryPaymentQuery> salary = new AppRefQuerySelector<>(HrPayrollSalaryRef.class, this);
    private final AppRefQuerySelector<HrEmployeeRef, HrPayrollSalaryPaymentQuery> employee = new AppRefQuerySelector<>(HrEmployeeRef.class, this);
    private final AppRefQuerySelector<HrPayrollSalaryPeriodRef, HrPayrollSalaryPaymentQuery> salaryPeriod = new AppRefQuerySelector<>(HrPayrollSalaryPeriodRef.class, this);

    public HrPayrollSalaryPaymentQuery() {
        super(HrPayrollSalaryPaymentRef.class);
    }

    /**
     * data must be non-null, since its three getters are called in the body.
     */
    public HrPayrollSalaryPaymentQuery(HrPayrollSalaryPaymentQueryData data) {
        super(HrPayrollSalaryPaymentRef.class, data);
        // The selectors were created by their field initializers before this body runs, so
        // copyFrom always has a target.
        salary.copyFrom(data.getSalary());
        employee.copyFrom(data.getEmployee());
        salaryPeriod.copyFrom(data.getSalaryPeriod());
    }

    public AppRefQuerySelector<HrPayrollSalaryRef, HrPayrollSalaryPaymentQuery> whereSalary() {
        return salary;
    }

    public AppRefQuerySelector<HrEmployeeRef, HrPayrollSalaryPaymentQuery> whereEmployee() {
        return employee;
    }

    public AppRefQuerySelector<HrPayrollSalaryPeriodRef, HrPayrollSalaryPaymentQuery> whereSalaryPeriod() {
        return salaryPeriod;
    }
}

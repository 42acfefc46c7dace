/*
 * Builds queries over salaries that can be narrowed by employee and by salary type. It extends
 * AppHomeEntityQuery rather than AppEntityQuery, matching the institution argument that salary
 * name lookups take in HrPayrollModule.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;

public class HrPayrollSalaryQuery extends AppHomeEntityQuery<HrPayrollSalaryQuery, HrPayrollSalaryRef> {
    private final AppRefQuerySelector<HrEmployeeRef, HrPayrollSalaryQuery> employee = new AppRefQuerySelector<>(HrEmployeeRef.class, this);
    private final AppRefQuerySelector<HrPayrollSalaryTypeRef, HrPayrollSalaryQuery> salaryType = new AppRefQuerySelector<>(HrPayrollSalaryTypeRef.class, this);

    public HrPayrollSalaryQuery() {
        super(HrPayrollSalaryRef.class);
    }

    /**
     * data must not be null, because its getters are called.
     */
    public HrPayrollSalaryQuery(HrPayrollSalaryQueryData data) {
        super(HrPayrollSalaryRef.class, data);
        // Both selectors exist here, since field initializers run before this body.
        employee.copyFrom(data.getEmployee());
        salaryType.copyFrom(data.getSalaryType());
    }

    public AppRefQuerySelector<HrEmployeeRef, HrPayrollSalaryQuery> whereEmployee() {
        return employee;
    }

    public AppRefQuerySelector<HrPayrollSalaryTypeRef, HrPayrollSalaryQuery> whereSalaryType() {
        return salaryType;
    }
}

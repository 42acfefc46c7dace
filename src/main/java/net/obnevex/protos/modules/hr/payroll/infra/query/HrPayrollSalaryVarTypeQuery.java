/*
 * Builds queries over salary variable types with no filters of their own. It extends
 * AppHomeEntityQuery, which matches the institution argument in the module's variable type name
 * lookups.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryVarTypeRef;

public class HrPayrollSalaryVarTypeQuery extends AppHomeEntityQuery<HrPayrollSalaryVarTypeQuery, HrPayrollSalaryVarTypeRef> {
    public HrPayrollSalaryVarTypeQuery() {
        super(HrPayrollSalaryVarTypeRef.class);
    }

    public HrPayrollSalaryVarTypeQuery(HrPayrollSalaryVarTypeQueryData data) {
        super(HrPayrollSalaryVarTypeRef.class, data);
    }
}

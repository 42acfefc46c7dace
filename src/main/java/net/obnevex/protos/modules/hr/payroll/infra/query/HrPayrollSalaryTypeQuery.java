/*
 * Builds queries over salary types using only the filters AppEntityQuery provides. The data
 * constructor hands the stored state to the superclass.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;

public class HrPayrollSalaryTypeQuery extends AppEntityQuery<HrPayrollSalaryTypeQuery, HrPayrollSalaryTypeRef> {
    public HrPayrollSalaryTypeQuery() {
        super(HrPayrollSalaryTypeRef.class);
    }

    public HrPayrollSalaryTypeQuery(HrPayrollSalaryTypeQueryData data) {
        super(HrPayrollSalaryTypeRef.class, data);
    }
}

/*
 * Builds queries over salary bonus types using only the filters inherited from AppEntityQuery.
 * Both constructors fix the ref class to HrPayrollSalaryBonusTypeRef.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryBonusTypeRef;

public class HrPayrollSalaryBonusTypeQuery extends AppEntityQuery<HrPayrollSalaryBonusTypeQuery, HrPayrollSalaryBonusTypeRef> {
    public HrPayrollSalaryBonusTypeQuery() {
        super(HrPayrollSalaryBonusTypeRef.class);
    }

    public HrPayrollSalaryBonusTypeQuery(HrPayrollSalaryBonusTypeQueryData data) {
        super(HrPayrollSalaryBonusTypeRef.class, data);
    }
}

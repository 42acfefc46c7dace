/*
 * Builds queries over loan types with no filters beyond those AppEntityQuery provides. The data
 * constructor passes the stored state straight to the superclass.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;

public class HrPayrollLoanTypeQuery extends AppEntityQuery<HrPayrollLoanTypeQuery, HrPayrollLoanTypeRef> {
    public HrPayrollLoanTypeQuery() {
        super(HrPayrollLoanTypeRef.class);
    }

    public HrPayrollLoanTypeQuery(HrPayrollLoanTypeQueryData data) {
        super(HrPayrollLoanTypeRef.class, data);
    }
}

/*
 * Defines a typed reference to a loan type, made from an id or from an entity object. The two
 * constructors share one type name.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoanType;

public class HrPayrollLoanTypeRef extends AppEntityRef {
    protected HrPayrollLoanTypeRef() {
    }

    public HrPayrollLoanTypeRef(String id) {
        super(id, null, "HrPayrollLoanType");
    }

    public HrPayrollLoanTypeRef(HrPayrollLoanType entity) {
        super(entity, "HrPayrollLoanType");
    }

    public static HrPayrollLoanTypeRef of(HrPayrollLoanType entity) {
        // A null entity gives null, so callers can pass an absent entity straight through.
        return entity == null ? null : new HrPayrollLoanTypeRef(entity);
    }

    public static HrPayrollLoanTypeRef of(String id) {
        // A blank id also gives null, not a ref.
        return NBlankable.isBlank(id) ? null : new HrPayrollLoanTypeRef(id);
    }
}

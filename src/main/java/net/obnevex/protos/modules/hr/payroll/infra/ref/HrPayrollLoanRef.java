/*
 * Defines a typed reference to a loan, built either from an id or from an entity object. Both
 * constructors pass the same type name, so the two forms describe the same kind.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoan;

public class HrPayrollLoanRef extends AppEntityRef {
    protected HrPayrollLoanRef() {
    }

    public HrPayrollLoanRef(String id) {
        // Unlike of(String), this constructor doesn't check for blanks, so an empty id still
        // yields a ref.
        super(id, null, "HrPayrollLoan");
    }

    public HrPayrollLoanRef(HrPayrollLoan entity) {
        super(entity, "HrPayrollLoan");
    }

    public static HrPayrollLoanRef of(HrPayrollLoan entity) {
        return entity == null ? null : new HrPayrollLoanRef(entity);
    }

    public static HrPayrollLoanRef of(String id) {
        // A blank id yields null rather than a ref.
        return NBlankable.isBlank(id) ? null : new HrPayrollLoanRef(id);
    }
}

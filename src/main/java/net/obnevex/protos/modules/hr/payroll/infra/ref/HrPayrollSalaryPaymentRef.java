/*
 * Defines a typed reference to a salary payment, created from an id or from an entity object. The
 * type name literal is identical in both constructors.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryPayment;

public class HrPayrollSalaryPaymentRef extends AppEntityRef {
    protected HrPayrollSalaryPaymentRef() {
    }

    public HrPayrollSalaryPaymentRef(String id) {
        // Takes the id as given; blank checking happens only in of(String).
        super(id, null, "HrPayrollSalaryPayment");
    }

    public HrPayrollSalaryPaymentRef(HrPayrollSalaryPayment entity) {
        super(entity, "HrPayrollSalaryPayment");
    }

    public static HrPayrollSalaryPaymentRef of(HrPayrollSalaryPayment entity) {
        // Returns null for a null entity.
        return entity == null ? null : new HrPayrollSalaryPaymentRef(entity);
    }

    public static HrPayrollSalaryPaymentRef of(String id) {
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryPaymentRef(id);
    }
}

/*
 * Defines a typed reference to a salary type, built from an id or from an entity object. Both
 * constructors pass the same type name.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryType;

public class HrPayrollSalaryTypeRef extends AppEntityRef {
    protected HrPayrollSalaryTypeRef() {
    }

    public HrPayrollSalaryTypeRef(String id) {
        // No blank check here; that check lives in of(String).
        super(id, null, "HrPayrollSalaryType");
    }

    public HrPayrollSalaryTypeRef(HrPayrollSalaryType entity) {
        super(entity, "HrPayrollSalaryType");
    }

    public static HrPayrollSalaryTypeRef of(HrPayrollSalaryType entity) {
        return entity == null ? null : new HrPayrollSalaryTypeRef(entity);
    }

    public static HrPayrollSalaryTypeRef of(String id) {
        // A blank id gives null rather than a ref.
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryTypeRef(id);
    }
}

/*
 * Defines a typed reference to a salary variable type, made from an id or an entity. Both
 * constructors tag it "HrPayrollSalaryVarType", so they produce the same kind.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryVarType;

public class HrPayrollSalaryVarTypeRef extends AppEntityRef {
    protected HrPayrollSalaryVarTypeRef() {
    }

    public HrPayrollSalaryVarTypeRef(String id) {
        // Takes the id unchecked and passes null as the second superclass argument.
        super(id, null, "HrPayrollSalaryVarType");
    }

    public HrPayrollSalaryVarTypeRef(HrPayrollSalaryVarType entity) {
        super(entity, "HrPayrollSalaryVarType");
    }

    public static HrPayrollSalaryVarTypeRef of(HrPayrollSalaryVarType entity) {
        // A null entity yields null.
        return entity == null ? null : new HrPayrollSalaryVarTypeRef(entity);
    }

    public static HrPayrollSalaryVarTypeRef of(String id) {
        // A blank id yields null, so callers get no ref for missing ids.
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryVarTypeRef(id);
    }
}

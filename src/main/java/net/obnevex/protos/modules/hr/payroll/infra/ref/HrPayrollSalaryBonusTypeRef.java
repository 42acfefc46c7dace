/*
 * Defines a typed reference to a salary bonus type, built from an id or an entity. Both
 * constructors tag it "HrPayrollSalaryBonusType", which keeps the two forms the same kind.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryBonusType;

public class HrPayrollSalaryBonusTypeRef extends AppEntityRef {
    protected HrPayrollSalaryBonusTypeRef() {
    }

    public HrPayrollSalaryBonusTypeRef(String id) {
        // The second superclass argument is passed as null on the id path.
        super(id, null, "HrPayrollSalaryBonusType");
    }

    public HrPayrollSalaryBonusTypeRef(HrPayrollSalaryBonusType entity) {
        super(entity, "HrPayrollSalaryBonusType");
    }

    public static HrPayrollSalaryBonusTypeRef of(HrPayrollSalaryBonusType entity) {
        return entity == null ? null : new HrPayrollSalaryBonusTypeRef(entity);
    }

    public static HrPayrollSalaryBonusTypeRef of(String id) {
        // Returns null on a blank id instead of building an unusable ref.
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryBonusTypeRef(id);
    }
}

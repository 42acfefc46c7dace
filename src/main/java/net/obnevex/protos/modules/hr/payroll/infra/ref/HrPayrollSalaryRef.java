/*
 * Defines a typed reference to a salary, made from an id or an entity. The two constructors share
 * one type name string.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalary;

public class HrPayrollSalaryRef extends AppEntityRef {
    protected HrPayrollSalaryRef() {
    }

    public HrPayrollSalaryRef(String id) {
        super(id, null, "HrPayrollSalary");
    }

    public HrPayrollSalaryRef(HrPayrollSalary entity) {
        super(entity, "HrPayrollSalary");
    }

    public static HrPayrollSalaryRef of(HrPayrollSalary entity) {
        // Returns null for a null entity.
        return entity == null ? null : new HrPayrollSalaryRef(entity);
    }

    public static HrPayrollSalaryRef of(String id) {
        // Returns null when the id is blank.
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryRef(id);
    }
}

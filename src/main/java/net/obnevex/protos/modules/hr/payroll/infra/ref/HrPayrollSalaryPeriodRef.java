/*
 * Defines a typed reference to a salary period, built from an id or an entity. Both constructors
 * pass "HrPayrollSalaryPeriod" as the type name.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryPeriod;

public class HrPayrollSalaryPeriodRef extends AppEntityRef {
    protected HrPayrollSalaryPeriodRef() {
    }

    public HrPayrollSalaryPeriodRef(String id) {
        super(id, null, "HrPayrollSalaryPeriod");
    }

    public HrPayrollSalaryPeriodRef(HrPayrollSalaryPeriod entity) {
        super(entity, "HrPayrollSalaryPeriod");
    }

    public static HrPayrollSalaryPeriodRef of(HrPayrollSalaryPeriod entity) {
        // Returns null when there is no entity.
        return entity == null ? null : new HrPayrollSalaryPeriodRef(entity);
    }

    public static HrPayrollSalaryPeriodRef of(String id) {
        // Returns null for a blank id, so absent ids give absent refs.
        return NBlankable.isBlank(id) ? null : new HrPayrollSalaryPeriodRef(id);
    }
}

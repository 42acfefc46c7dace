/*
 * A reference to an employee function, built from the entity and tagged with the type name
 * "HrEmployeeFunction".
 */
package net.obnevex.protos.hr.employees.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeFunction;

public class HrEmployeeFunctionRef extends AppEntityRef {
    protected HrEmployeeFunctionRef() {
    }

    public HrEmployeeFunctionRef(HrEmployeeFunction entity) {
        super(entity, "HrEmployeeFunction");
    }

    public static HrEmployeeFunctionRef of(HrEmployeeFunction entity) {
        // A null entity yields a null ref, so callers can map optional functions without a check.
        return entity == null ? null : new HrEmployeeFunctionRef(entity);
    }
}

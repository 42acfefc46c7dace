/*
 * A reference to an echelon, built from the entity and tagged with the type name
 * "HrEmployeeEchelon".
 */
package net.obnevex.protos.hr.employees.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeEchelon;

public class HrEmployeeEchelonRef extends AppEntityRef {
    protected HrEmployeeEchelonRef() {
    }

    public HrEmployeeEchelonRef(HrEmployeeEchelon entity) {
        super(entity, "HrEmployeeEchelon");
    }

    public static HrEmployeeEchelonRef of(HrEmployeeEchelon entity) {
        // A null entity yields a null ref, so callers can map optional echelons without a check.
        return entity == null ? null : new HrEmployeeEchelonRef(entity);
    }
}

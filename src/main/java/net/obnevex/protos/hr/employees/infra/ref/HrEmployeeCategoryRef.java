/*
 * A reference to an employee category, built from the entity and tagged with the type name
 * "HrEmployeeCategory".
 */
package net.obnevex.protos.hr.employees.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeCategory;

public class HrEmployeeCategoryRef extends AppEntityRef {
    protected HrEmployeeCategoryRef() {
    }

    public HrEmployeeCategoryRef(HrEmployeeCategory entity) {
        super(entity, "HrEmployeeCategory");
    }

    public static HrEmployeeCategoryRef of(HrEmployeeCategory entity) {
        // A null entity yields a null ref, so callers can map optional categories without a check.
        return entity == null ? null : new HrEmployeeCategoryRef(entity);
    }
}

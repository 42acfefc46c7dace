/*
 * A reference to an employee, tagged "HrEmployee", that can be built either from the entity or
 * from an id alone.
 */
package net.obnevex.protos.hr.employees.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployee;

public class HrEmployeeRef extends AppEntityRef {
    protected HrEmployeeRef() {
    }

    public HrEmployeeRef(String id) {
        // An id-only ref passes null as its second value, so it carries no name.
        super(id, null, "HrEmployee");
    }

    public HrEmployeeRef(HrEmployee entity) {
        super(entity, "HrEmployee");
    }

    public static HrEmployeeRef of(HrEmployee entity) {
        return entity == null ? null : new HrEmployeeRef(entity);
    }

    public static HrEmployeeRef of(String id) {
        // A blank id yields null instead of a ref that has an empty id.
        return NBlankable.isBlank(id) ? null : new HrEmployeeRef(id);
    }
}

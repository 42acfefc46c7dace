/*
 * A typed query over employees. Both constructors give AppHomeEntityQuery the HrEmployeeRef.class,
 * and the second also gives it a HrEmployeeQueryData.
 */
package net.obnevex.protos.hr.employees.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;

public class HrEmployeeQuery extends AppHomeEntityQuery<HrEmployeeQuery, HrEmployeeRef> {
    public HrEmployeeQuery() {
        super(HrEmployeeRef.class);
    }

    public HrEmployeeQuery(HrEmployeeQueryData data) {
        super(HrEmployeeRef.class, data);
    }
}

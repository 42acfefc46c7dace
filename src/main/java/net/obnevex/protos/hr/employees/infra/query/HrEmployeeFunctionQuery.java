/*
 * A typed query over employee functions. Both constructors pass HrEmployeeFunctionRef.class to
 * AppHomeEntityQuery, and the second also hands over a HrEmployeeFunctionQueryData.
 */
package net.obnevex.protos.hr.employees.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeFunctionRef;

public class HrEmployeeFunctionQuery extends AppHomeEntityQuery<HrEmployeeFunctionQuery, HrEmployeeFunctionRef> {
    public HrEmployeeFunctionQuery() {
        super(HrEmployeeFunctionRef.class);
    }

    public HrEmployeeFunctionQuery(HrEmployeeFunctionQueryData data) {
        super(HrEmployeeFunctionRef.class, data);
    }
}

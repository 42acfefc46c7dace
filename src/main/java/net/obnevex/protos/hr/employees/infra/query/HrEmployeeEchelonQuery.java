/*
 * A typed query over echelons. Both constructors pass HrEmployeeEchelonRef.class to
 * AppHomeEntityQuery, and the second also hands over a HrEmployeeEchelonQueryData.
 */
package net.obnevex.protos.hr.employees.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeEchelonRef;

public class HrEmployeeEchelonQuery extends AppHomeEntityQuery<HrEmployeeEchelonQuery, HrEmployeeEchelonRef> {
    public HrEmployeeEchelonQuery() {
        super(HrEmployeeEchelonRef.class);
    }

    public HrEmployeeEchelonQuery(HrEmployeeEchelonQueryData data) {
        super(HrEmployeeEchelonRef.class, data);
    }
}

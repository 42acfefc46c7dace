/*
 * A typed query over employee categories. Both constructors pass HrEmployeeCategoryRef.class to
 * AppHomeEntityQuery, and the second also hands over a HrEmployeeCategoryQueryData.
 */
package net.obnevex.protos.hr.employees.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeCategoryRef;

public class HrEmployeeCategoryQuery extends AppHomeEntityQuery<HrEmployeeCategoryQuery, HrEmployeeCategoryRef> {
    public HrEmployeeCategoryQuery() {
        super(HrEmployeeCategoryRef.class);
    }

    public HrEmployeeCategoryQuery(HrEmployeeCategoryQueryData data) {
        super(HrEmployeeCategoryRef.class, data);
    }
}

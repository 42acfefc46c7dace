/*
 * Builds queries over salary periods with one extra filter on the linked FncPeriod, exposed
 * through whereFncPeriod. The data constructor restores that filter after the superclass state.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;

public class HrPayrollSalaryPeriodQuery extends AppEntityQuery<HrPayrollSalaryPeriodQuery, HrPayrollSalaryPeriodRef> {
    private final AppRefQuerySelector<FncPeriodRef, HrPayrollSalaryPeriodQuery> fncPeriod = new AppRefQuerySelector<>(FncPeriodRef.class, this);

    public HrPayrollSalaryPeriodQuery() {
        super(HrPayrollSalaryPeriodRef.class);
    }

    public HrPayrollSalaryPeriodQuery(HrPayrollSalaryPeriodQueryData data) {
        super(HrPayrollSalaryPeriodRef.class, data);
        // Runs after super, when the field initializer has already created the selector.
        fncPeriod.copyFrom(data.getFncPeriod());
    }

    public AppRefQuerySelector<FncPeriodRef, HrPayrollSalaryPeriodQuery> whereFncPeriod() {
        return fncPeriod;
    }
}

package net.obnevex.protos.modules.hr.payroll.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;

/**
 * A salary period, from its start date (included) to its end date (excluded), in a fiscal period.
 */
@AppPersistentEntity(module = "Payroll")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryPeriod extends AppNameEntity {
    private Instant startDate;
    private Instant endDate;
    private FncPeriodRef fncPeriod;

    @Override
    public HrPayrollSalaryPeriodRef toRef() {
        return HrPayrollSalaryPeriodRef.of(this);
    }
}

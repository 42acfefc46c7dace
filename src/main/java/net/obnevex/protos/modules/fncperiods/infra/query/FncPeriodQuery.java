package net.obnevex.protos.modules.fncperiods.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;

/**
 * Query over periods, filterable by start and end date.
 */
@AppJsonAware
@TypeScriptModel("FncPeriods")
@Generated
@GeneratorKeep
public class FncPeriodQuery extends AppTreeEntityQuery<FncPeriodQuery, FncPeriodRef> {

    private InstantQuerySelector<FncPeriodQuery> startDate = new InstantQuerySelector<>(this);
    private InstantQuerySelector<FncPeriodQuery> endDate = new InstantQuerySelector<>(this);

    public FncPeriodQuery() {
        super(FncPeriodRef.class);
    }

    public FncPeriodQuery(FncPeriodQueryData other) {
        super(FncPeriodRef.class, other);
        this.startDate.copyFrom(other.getStartDate());
        this.endDate.copyFrom(other.getEndDate());
    }

    public InstantQuerySelector<FncPeriodQuery> whereStartDate() {
        return startDate;
    }

    public InstantQuerySelector<FncPeriodQuery> whereEndDate() {
        return endDate;
    }



}

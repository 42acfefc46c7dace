package net.obnevex.protos.fncperiods.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.fncperiods.infra.FncPeriodsModuleId;
import net.obnevex.protos.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQueryData;

@AppJsonAware
@TypeScriptModel(FncPeriodsModuleId.NAME)
@Generated
@GeneratorKeep
public class FncPeriodQuery extends AppTreeEntityQuery<FncPeriodQuery, FncPeriodRef> {
    private InstantQuerySelector<FncPeriodQuery> startDate = new InstantQuerySelector<FncPeriodQuery>(this);
    private InstantQuerySelector<FncPeriodQuery> endDate = new InstantQuerySelector<FncPeriodQuery>(this);

    public FncPeriodQuery() {
        super(FncPeriodRef.class);
    }

    public FncPeriodQuery(FncPeriodQueryData data) {
        super(FncPeriodRef.class, data);
        startDate.copyFrom(data.getStartDate());
        endDate.copyFrom(data.getEndDate());
    }

    public InstantQuerySelector<FncPeriodQuery> whereStartDate() {
        return startDate;
    }

    public InstantQuerySelector<FncPeriodQuery> whereEndDate() {
        return endDate;
    }
}

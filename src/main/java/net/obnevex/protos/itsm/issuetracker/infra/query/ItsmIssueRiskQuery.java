package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRiskRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueRiskQuery extends AppTreeEntityQuery<ItsmIssueRiskQuery, ItsmIssueRiskRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueRiskQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);

    public ItsmIssueRiskQuery() {
        super(ItsmIssueRiskRef.class);
    }

    public ItsmIssueRiskQuery(ItsmIssueRiskQueryData data) {
        super(ItsmIssueRiskRef.class, data);
        issueType.copyFrom(data.getIssueType());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueRiskQuery> whereIssueType() {
        return issueType;
    }
}

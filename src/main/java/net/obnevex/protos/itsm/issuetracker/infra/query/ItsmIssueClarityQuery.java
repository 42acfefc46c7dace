package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueClarityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueClarityQuery extends AppEntityQuery<ItsmIssueClarityQuery, ItsmIssueClarityRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueClarityQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);

    public ItsmIssueClarityQuery() {
        super(ItsmIssueClarityRef.class);
    }

    public ItsmIssueClarityQuery(ItsmIssueClarityQueryData data) {
        super(ItsmIssueClarityRef.class, data);
        issueType.copyFrom(data.getIssueType());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueClarityQuery> whereIssueType() {
        return issueType;
    }
}

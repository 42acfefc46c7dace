package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueBoardQuery extends AppTreeEntityQuery<ItsmIssueBoardQuery, ItsmIssueBoardRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueBoardQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);

    public ItsmIssueBoardQuery() {
        super(ItsmIssueBoardRef.class);
    }

    public ItsmIssueBoardQuery(ItsmIssueBoardQueryData data) {
        super(ItsmIssueBoardRef.class, data);
        issueType.copyFrom(data.getIssueType());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueBoardQuery> whereIssueType() {
        return issueType;
    }
}

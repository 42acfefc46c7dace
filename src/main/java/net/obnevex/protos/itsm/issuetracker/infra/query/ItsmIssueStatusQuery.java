package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueStatusQuery extends AppEntityQuery<ItsmIssueStatusQuery, ItsmIssueStatusRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueStatusQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);

    public ItsmIssueStatusQuery() {
        super(ItsmIssueStatusRef.class);
    }

    public ItsmIssueStatusQuery(ItsmIssueStatusQueryData data) {
        super(ItsmIssueStatusRef.class, data);
        issueType.copyFrom(data.getIssueType());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueStatusQuery> whereIssueType() {
        return issueType;
    }
}

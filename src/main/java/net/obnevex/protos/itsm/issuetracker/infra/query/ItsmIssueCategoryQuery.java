package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueCategoryRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueCategoryQuery extends AppTreeEntityQuery<ItsmIssueCategoryQuery, ItsmIssueCategoryRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueCategoryQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);

    public ItsmIssueCategoryQuery() {
        super(ItsmIssueCategoryRef.class);
    }

    public ItsmIssueCategoryQuery(ItsmIssueCategoryQueryData data) {
        super(ItsmIssueCategoryRef.class, data);
        issueType.copyFrom(data.getIssueType());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueCategoryQuery> whereIssueType() {
        return issueType;
    }
}

package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueTypeQuery extends AppTreeEntityQuery<ItsmIssueTypeQuery, ItsmIssueTypeRef> {
    public ItsmIssueTypeQuery() {
        super(ItsmIssueTypeRef.class);
    }

    public ItsmIssueTypeQuery(ItsmIssueTypeQueryData data) {
        super(ItsmIssueTypeRef.class, data);
    }
}

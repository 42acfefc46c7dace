package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
@Generated
public class ItsmIssueQuery extends AppTreeEntityQuery<ItsmIssueQuery, ItsmIssueRef> {
    private final AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueQuery> issueType = new AppRefQuerySelector<>(ItsmIssueTypeRef.class, this);
    private final AppRefQuerySelector<ItsmIssueBoardRef, ItsmIssueQuery> board = new AppRefQuerySelector<>(ItsmIssueBoardRef.class, this);
    private final AppRefQuerySelector<ItsmIssueStatusRef, ItsmIssueQuery> status = new AppRefQuerySelector<>(ItsmIssueStatusRef.class, this);

    public ItsmIssueQuery() {
        super(ItsmIssueRef.class);
    }

    public ItsmIssueQuery(ItsmIssueQueryData data) {
        super(ItsmIssueRef.class, data);
        issueType.copyFrom(data.getIssueType());
        board.copyFrom(data.getBoard());
        status.copyFrom(data.getStatus());
    }

    public AppRefQuerySelector<ItsmIssueTypeRef, ItsmIssueQuery> whereIssueType() {
        return issueType;
    }

    public AppRefQuerySelector<ItsmIssueBoardRef, ItsmIssueQuery> whereBoard() {
        return board;
    }

    public AppRefQuerySelector<ItsmIssueStatusRef, ItsmIssueQuery> whereStatus() {
        return status;
    }
}

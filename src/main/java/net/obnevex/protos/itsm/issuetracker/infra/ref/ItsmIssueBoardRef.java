package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueBoard;

@Generated
public class ItsmIssueBoardRef extends AppEntityRef {
    protected ItsmIssueBoardRef() {
    }

    public ItsmIssueBoardRef(ItsmIssueBoard entity) {
        super(entity, "ItsmIssueBoard");
    }

    public static ItsmIssueBoardRef of(ItsmIssueBoard entity) {
        return entity == null ? null : new ItsmIssueBoardRef(entity);
    }
}

package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueStatus;

@Generated
public class ItsmIssueStatusRef extends AppEntityRef {
    protected ItsmIssueStatusRef() {
    }

    public ItsmIssueStatusRef(ItsmIssueStatus entity) {
        super(entity, "ItsmIssueStatus");
    }

    public static ItsmIssueStatusRef of(ItsmIssueStatus entity) {
        return entity == null ? null : new ItsmIssueStatusRef(entity);
    }
}

package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssue;

@Generated
public class ItsmIssueRef extends AppEntityRef {
    protected ItsmIssueRef() {
    }

    public ItsmIssueRef(ItsmIssue entity) {
        super(entity, "ItsmIssue");
    }

    public static ItsmIssueRef of(ItsmIssue entity) {
        return entity == null ? null : new ItsmIssueRef(entity);
    }
}

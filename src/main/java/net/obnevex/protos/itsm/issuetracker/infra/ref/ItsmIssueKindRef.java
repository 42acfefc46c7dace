package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueKind;

@Generated
public class ItsmIssueKindRef extends AppEntityRef {
    protected ItsmIssueKindRef() {
    }

    public ItsmIssueKindRef(ItsmIssueKind entity) {
        super(entity, "ItsmIssueKind");
    }

    public static ItsmIssueKindRef of(ItsmIssueKind entity) {
        return entity == null ? null : new ItsmIssueKindRef(entity);
    }
}

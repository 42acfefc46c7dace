package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueType;

@Generated
public class ItsmIssueTypeRef extends AppEntityRef {
    protected ItsmIssueTypeRef() {
    }

    public ItsmIssueTypeRef(ItsmIssueType entity) {
        super(entity, "ItsmIssueType");
    }

    public static ItsmIssueTypeRef of(ItsmIssueType entity) {
        return entity == null ? null : new ItsmIssueTypeRef(entity);
    }

    public ItsmIssueTypeRef(String id) {
        super(id, null, "ItsmIssueType");
    }

    public static ItsmIssueTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new ItsmIssueTypeRef(id);
    }
}

package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssuePriority;

@Generated
public class ItsmIssuePriorityRef extends AppEntityRef {
    protected ItsmIssuePriorityRef() {
    }

    public ItsmIssuePriorityRef(ItsmIssuePriority entity) {
        super(entity, "ItsmIssuePriority");
    }

    public static ItsmIssuePriorityRef of(ItsmIssuePriority entity) {
        return entity == null ? null : new ItsmIssuePriorityRef(entity);
    }
}

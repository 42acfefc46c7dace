package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueSeverity;

@Generated
public class ItsmIssueSeverityRef extends AppEntityRef {
    protected ItsmIssueSeverityRef() {
    }

    public ItsmIssueSeverityRef(ItsmIssueSeverity entity) {
        super(entity, "ItsmIssueSeverity");
    }

    public static ItsmIssueSeverityRef of(ItsmIssueSeverity entity) {
        return entity == null ? null : new ItsmIssueSeverityRef(entity);
    }
}

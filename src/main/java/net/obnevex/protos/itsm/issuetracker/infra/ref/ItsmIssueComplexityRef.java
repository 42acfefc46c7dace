package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueComplexity;

@Generated
public class ItsmIssueComplexityRef extends AppEntityRef {
    protected ItsmIssueComplexityRef() {
    }

    public ItsmIssueComplexityRef(ItsmIssueComplexity entity) {
        super(entity, "ItsmIssueComplexity");
    }

    public static ItsmIssueComplexityRef of(ItsmIssueComplexity entity) {
        return entity == null ? null : new ItsmIssueComplexityRef(entity);
    }
}

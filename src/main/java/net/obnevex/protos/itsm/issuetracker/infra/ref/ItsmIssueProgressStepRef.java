package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueProgressStep;

@Generated
public class ItsmIssueProgressStepRef extends AppEntityRef {
    protected ItsmIssueProgressStepRef() {
    }

    public ItsmIssueProgressStepRef(ItsmIssueProgressStep entity) {
        super(entity, "ItsmIssueProgressStep");
    }

    public static ItsmIssueProgressStepRef of(ItsmIssueProgressStep entity) {
        return entity == null ? null : new ItsmIssueProgressStepRef(entity);
    }
}

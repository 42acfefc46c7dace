package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueRisk;

@Generated
public class ItsmIssueRiskRef extends AppEntityRef {
    protected ItsmIssueRiskRef() {
    }

    public ItsmIssueRiskRef(ItsmIssueRisk entity) {
        super(entity, "ItsmIssueRisk");
    }

    public static ItsmIssueRiskRef of(ItsmIssueRisk entity) {
        return entity == null ? null : new ItsmIssueRiskRef(entity);
    }
}

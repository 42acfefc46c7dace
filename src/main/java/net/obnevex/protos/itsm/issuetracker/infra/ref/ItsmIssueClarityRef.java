package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueClarity;

@Generated
public class ItsmIssueClarityRef extends AppEntityRef {
    protected ItsmIssueClarityRef() {
    }

    public ItsmIssueClarityRef(ItsmIssueClarity entity) {
        super(entity, "ItsmIssueClarity");
    }

    public static ItsmIssueClarityRef of(ItsmIssueClarity entity) {
        return entity == null ? null : new ItsmIssueClarityRef(entity);
    }
}

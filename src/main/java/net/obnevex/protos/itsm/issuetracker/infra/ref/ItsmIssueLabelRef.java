package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueLabel;

@Generated
public class ItsmIssueLabelRef extends AppEntityRef {
    protected ItsmIssueLabelRef() {
    }

    public ItsmIssueLabelRef(ItsmIssueLabel entity) {
        super(entity, "ItsmIssueLabel");
    }

    public static ItsmIssueLabelRef of(ItsmIssueLabel entity) {
        return entity == null ? null : new ItsmIssueLabelRef(entity);
    }
}

package net.obnevex.protos.itsm.issuetracker.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueCategory;

@Generated
public class ItsmIssueCategoryRef extends AppEntityRef {
    protected ItsmIssueCategoryRef() {
    }

    public ItsmIssueCategoryRef(ItsmIssueCategory entity) {
        super(entity, "ItsmIssueCategory");
    }

    public static ItsmIssueCategoryRef of(ItsmIssueCategory entity) {
        return entity == null ? null : new ItsmIssueCategoryRef(entity);
    }
}

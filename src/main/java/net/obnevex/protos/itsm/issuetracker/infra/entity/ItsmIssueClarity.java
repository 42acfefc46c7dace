/*
 * A named clarity entry stored in the ItsmIssueTracker module, tied by reference to an issue type
 * and graded by both a clarity enum and an integer weight; toRef turns it into its typed
 * reference.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueClarityType;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueClarityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueClarity extends AppNameEntity {
    private ItsmIssueTypeRef issueType;
    private ItsmIssueClarityType clarityType;
    /**
     * Primitive int, so an entry that never sets it holds 0 rather than null.
     */
    private int weight;

    @Override
    public ItsmIssueClarityRef toRef() {
        return ItsmIssueClarityRef.of(this);
    }
}

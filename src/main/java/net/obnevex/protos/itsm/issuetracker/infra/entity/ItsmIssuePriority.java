/*
 * A named priority persisted in the ItsmIssueTracker module, linked to an issue type and carrying
 * an integer weight; toRef yields its ItsmIssuePriorityRef.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssuePriorityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssuePriority extends AppNameEntity {
    private ItsmIssueTypeRef issueType;
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int weight;

    @Override
    public ItsmIssuePriorityRef toRef() {
        return ItsmIssuePriorityRef.of(this);
    }
}

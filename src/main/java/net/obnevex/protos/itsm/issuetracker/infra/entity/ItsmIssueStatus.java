/*
 * A named status persisted in the ItsmIssueTracker module, linked to an issue type and classed by
 * a status type enum; toRef yields its ItsmIssueStatusRef, the reference ItsmIssueQuery filters
 * on.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueStatusType;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueStatus extends AppNameEntity {
    private ItsmIssueTypeRef issueType;
    /**
     * One of OPEN, IN_PROGRESS, RESOLVED or CLOSED; null until set.
     */
    private ItsmIssueStatusType statusType;

    @Override
    public ItsmIssueStatusRef toRef() {
        return ItsmIssueStatusRef.of(this);
    }
}

/*
 * A named severity persisted in the ItsmIssueTracker module, linked to an issue type and mapped to
 * one of four severity levels plus an integer weight; toRef yields its ItsmIssueSeverityRef.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueSeverityType;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueSeverityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueSeverity extends AppNameEntity {
    private ItsmIssueTypeRef issueType;
    private ItsmIssueSeverityType severityType;
    /**
     * Primitive int, defaulting to 0 and set apart from severityType.
     */
    private int weight;

    @Override
    public ItsmIssueSeverityRef toRef() {
        return ItsmIssueSeverityRef.of(this);
    }
}

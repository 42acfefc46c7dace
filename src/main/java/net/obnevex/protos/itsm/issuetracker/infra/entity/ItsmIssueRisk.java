/*
 * A risk persisted in the ItsmIssueTracker module on the tree base entity, linked to an issue type
 * and graded by a severity enum and an integer weight; toRef yields its ItsmIssueRiskRef.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueSeverityType;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRiskRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueRisk extends AppTreeEntity {
    private ItsmIssueTypeRef issueType;
    /**
     * Uses the same severity enum as ItsmIssueSeverity; null until set.
     */
    private ItsmIssueSeverityType severityType;
    private int weight;

    @Override
    public ItsmIssueRiskRef toRef() {
        return ItsmIssueRiskRef.of(this);
    }
}

/*
 * A persisted issue in the issue tracker, held in a tree through AppTreeEntity. Its classification
 * is stored as references to other tracker entities rather than as copies of them, and toRef wraps
 * the issue in an ItsmIssueRef.
 */
package net.obnevex.protos.itsm.issuetracker.infra.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueCategoryRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueClarityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueComplexityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueKindRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueLabelRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssuePriorityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueProgressStepRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRiskRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueSeverityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssue extends AppTreeEntity {
    /**
     * ItsmIssueBoard and ItsmIssueCategory hold a field of this same ref type.
     */
    private ItsmIssueTypeRef issueType;
    /**
     * These ten ref fields, category through clarity, are exactly the attributes that
     * ItsmIssueUpdateQuery can overwrite in bulk.
     */
    private ItsmIssueCategoryRef category;
    private ItsmIssueKindRef kind;
    private ItsmIssueBoardRef board;
    private ItsmIssueRiskRef risk;
    private ItsmIssueProgressStepRef progressStep;
    private ItsmIssuePriorityRef priority;
    private ItsmIssueSeverityRef severity;
    private ItsmIssueStatusRef status;
    private ItsmIssueComplexityRef complexity;
    private ItsmIssueClarityRef clarity;
    /**
     * Lombok adds no initializer, so the list stays null until it is set.
     */
    private List<ItsmIssueLabelRef> labels;
    /**
     * Free text rather than a ref, and not reachable through the bulk update.
     */
    private String description;

    @Override
    public ItsmIssueRef toRef() {
        return ItsmIssueRef.of(this);
    }
}

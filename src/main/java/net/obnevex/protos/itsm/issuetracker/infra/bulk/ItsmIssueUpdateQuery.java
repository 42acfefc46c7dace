/*
 * Request data for a bulk issue change, exported as a TypeScript model, pairing issue filter data
 * with one replacement ref per attribute.
 */
package net.obnevex.protos.itsm.issuetracker.infra.bulk;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueCategoryRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueClarityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueComplexityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueKindRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssuePriorityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueProgressStepRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRiskRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueSeverityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;

/**
 * An update of many issues: the query that selects them (all when none), and the values they all
 * get (a value left out is not changed).
 */
@TypeScriptModel("ItsmIssueTracker")
@Data
public class ItsmIssueUpdateQuery {
    /**
     * Plain filter data rather than a query object wrapping it.
     */
    private ItsmIssueQueryData query;
    /**
     * Each value field below has a field of the same type in ItsmIssue; issueType, labels and
     * description have no counterpart here, so a bulk update cannot set them.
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
    /**
     * The class has no superclass, so Lombok's equals and hashCode cover the query and all ten
     * value fields.
     */
    private ItsmIssueClarityRef clarity;
}

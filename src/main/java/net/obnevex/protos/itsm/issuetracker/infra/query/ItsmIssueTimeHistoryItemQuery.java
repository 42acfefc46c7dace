/*
 * Query over issue time-history items that filters only by issue, with the generic AppEntityRef as
 * its ref type; unlike the status query, it is built empty and its filter is filled through
 * setIssue or whereIssue.
 */
package net.obnevex.protos.itsm.issuetracker.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;

/**
 * The items of an issue's history, read from JSON as it is: {"issue": {"is": id}}.
 */
@AppJsonAware
@TypeScriptModel("ItsmIssueTracker")
public class ItsmIssueTimeHistoryItemQuery extends AppEntityQuery<ItsmIssueTimeHistoryItemQuery, AppEntityRef> {
    /**
     * Gets this query as its owner, passed in when the field is initialized.
     */
    private final AppRefQuerySelector<ItsmIssueRef, ItsmIssueTimeHistoryItemQuery> issue = new AppRefQuerySelector<>(ItsmIssueRef.class, this);

    public ItsmIssueTimeHistoryItemQuery() {
        super(AppEntityRef.class);
    }

    public AppRefQuerySelector<ItsmIssueRef, ItsmIssueTimeHistoryItemQuery> whereIssue() {
        return issue;
    }

    /**
     * The selector field is final, so incoming data is copied into the existing selector rather
     * than replacing it.
     */
    public void setIssue(AppRefQuerySelectorData data) {
        issue.copyFrom(data);
    }
}

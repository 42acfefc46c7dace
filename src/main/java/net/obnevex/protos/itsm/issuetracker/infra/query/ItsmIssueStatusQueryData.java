/*
 * Plain data form of a status query: the inherited entity-query fields plus an issue-type
 * selector.
 */
package net.obnevex.protos.itsm.issuetracker.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("ItsmIssueTracker")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueStatusQueryData extends AppEntityQueryData {
    /**
     * ItsmIssueStatusQuery's data constructor copies this into its own issueType selector through
     * copyFrom.
     */
    private AppRefQuerySelectorData issueType;

    public ItsmIssueStatusQueryData() {
    }
}

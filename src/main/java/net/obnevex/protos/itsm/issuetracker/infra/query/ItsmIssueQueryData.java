/*
 * Plain data form of ItsmIssueQuery: the tree-query base data plus issueType, board and status
 * selectors, each copied into the matching where selector by the query's data constructor.
 */
package net.obnevex.protos.itsm.issuetracker.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@TypeScriptModel("ItsmIssueTracker")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueQueryData extends AppTreeEntityQueryData {
    private AppRefQuerySelectorData issueType;
    private AppRefQuerySelectorData board;
    private AppRefQuerySelectorData status;

    public ItsmIssueQueryData() {
    }
}

/*
 * Plain data form of an issue-type query; it adds no fields to the tree-entity query data, and
 * ItsmIssueTypeQuery's data constructor passes it straight to its superclass.
 */
package net.obnevex.protos.itsm.issuetracker.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@TypeScriptModel("ItsmIssueTracker")
@ToString
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueTypeQueryData extends AppTreeEntityQueryData {
    public ItsmIssueTypeQueryData() {
    }
}

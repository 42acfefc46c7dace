/*
 * Three clarity grades, CLEAR, PARTIAL and UNCLEAR, held by ItsmIssueClarity and exported to the
 * TypeScript model.
 */
package net.obnevex.protos.itsm.issuetracker.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@AppEnum
@TypeScriptModel("ItsmIssueTracker")
public enum ItsmIssueClarityType {
    CLEAR, PARTIAL, UNCLEAR
}

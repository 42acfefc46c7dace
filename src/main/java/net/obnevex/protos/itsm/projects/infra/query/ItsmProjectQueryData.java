/*
 * Carries project query filters as plain data; the ItsmProjectQuery constructor copies
 * currentMember, then member, into its two selectors.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.BooleanQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeHomeEntityQueryData;

/**
 * With callSuper set, the generated equals and hashCode also cover the inherited filter fields,
 * not just these two.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("ItsmProjects")
public class ItsmProjectQueryData extends AppTreeHomeEntityQueryData {
	private BooleanQuerySelectorData currentMember;
	private AppRefQuerySelectorData member;
}

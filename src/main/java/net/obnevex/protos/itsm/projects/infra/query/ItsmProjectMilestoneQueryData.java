/*
 * Carries milestone query filters as plain data; the ItsmProjectMilestoneQuery constructor reads
 * it to build a live query.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("ItsmProjects")
public class ItsmProjectMilestoneQueryData extends AppHomeEntityQueryData {
	/**
	 * Read through the Lombok getter getProject and copied into the query's project selector.
	 */
	private AppRefQuerySelectorData project;
}

/*
 * Carries software version query filters as plain data, which the ItsmSoftwareVersionQuery
 * constructor reads.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("ItsmProjects")
public class ItsmSoftwareVersionQueryData extends AppEntityQueryData {
	/**
	 * Read through the Lombok getter getSoftware and copied into the query's software selector.
	 */
	private AppRefQuerySelectorData software;
}

/*
 * Adds no filters of its own; ItsmSoftwareQuery passes the whole object to its tree-query
 * superclass constructor, so only inherited fields apply.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("ItsmProjects")
public class ItsmSoftwareQueryData extends AppTreeEntityQueryData {
}

/*
 * Adds no filters of its own; ItsmTaskListQuery passes the whole object to its superclass
 * constructor, so only inherited fields apply.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("ItsmProjects")
public class ItsmTaskListQueryData extends AppEntityQueryData {
}

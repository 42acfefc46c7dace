/*
 * Carries the selector data for a project member query: one selector each for the project, user
 * and role references, on top of the home-entity query data it extends, exported as a TypeScript
 * model under ItsmProjects.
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
public class ItsmProjectMemberQueryData extends AppHomeEntityQueryData {
    private AppRefQuerySelectorData project;
    private AppRefQuerySelectorData user;
    private AppRefQuerySelectorData role;
}

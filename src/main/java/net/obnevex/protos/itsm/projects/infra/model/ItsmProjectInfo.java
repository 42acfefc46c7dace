/*
 * Pairs a project reference with one of its milestone references, as a Lombok bean exported as a
 * TypeScript model.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMilestoneRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmProjectInfo {
    private ItsmProjectRef project;
    /**
     * May stay null, as after the no-argument constructor.
     */
    private ItsmProjectMilestoneRef milestone;

}

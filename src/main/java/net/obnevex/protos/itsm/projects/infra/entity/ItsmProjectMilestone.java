/*
 * Persistent milestone entity that belongs to a project and carries a lifecycle value; Lombok
 * generates its accessors and equality, and toRef wraps it in a milestone reference.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.model.info.SimpleItemLifecycleType;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMilestoneRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmProjectMilestone extends AppEntity {
    @UniqueNameDiscriminant
    private ItsmProjectRef project;
    private SimpleItemLifecycleType lifecycle;

    /**
     * Returns ItsmProjectMilestoneRef, narrowing the inherited type; ItsmProject.activeMilestone
     * holds this reference type.
     */
    @Override
    public ItsmProjectMilestoneRef toRef() {
        return ItsmProjectMilestoneRef.of(this);
    }
}

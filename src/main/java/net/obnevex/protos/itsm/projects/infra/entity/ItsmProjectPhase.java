/*
 * Persistent project phase with no fields of its own beyond those inherited from AppEntity; Lombok
 * supplies equality that includes inherited state, and toRef yields the phase reference that
 * ItsmProject.phase holds.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectPhaseRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmProjectPhase extends AppEntity {

    /**
     * Narrows the return type to ItsmProjectPhaseRef.
     */
    @Override
    public ItsmProjectPhaseRef toRef() {
        return ItsmProjectPhaseRef.of(this);
    }

}

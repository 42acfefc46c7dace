/*
 * Persistent member-role entity adding no fields to AppEntity; unlike the other entities here it
 * carries no @UniqueName annotation, and toRef yields its reference type.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRoleRef;

/**
 * Defines the role of a project member
 */

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
public class ItsmProjectRole extends AppEntity {

    /**
     * Returns ItsmProjectRoleRef so callers need no cast from the inherited return type.
     */
    @Override
    public ItsmProjectRoleRef toRef() {
        return ItsmProjectRoleRef.of(this);
    }
}

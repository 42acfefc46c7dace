/*
 * Persistent software entity built on AppTreeNameEntity rather than AppEntity, adding no fields of
 * its own; toRef returns the reference type that ItsmSoftwareVersion uses to point back at it.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeNameEntity;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmSoftware extends AppTreeNameEntity {

    /**
     * Narrows the inherited return type to ItsmSoftwareRef.
     */
    @Override
    public ItsmSoftwareRef toRef() {
        return ItsmSoftwareRef.of(this);
    }
}

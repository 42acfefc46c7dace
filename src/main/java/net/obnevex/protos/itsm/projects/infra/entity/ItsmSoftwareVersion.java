/*
 * Persistent version entity that belongs to one software entry; the software reference is its only
 * own field, and toRef wraps the version in its reference type.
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
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareVersionRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmSoftwareVersion extends AppEntity {
    @UniqueNameDiscriminant
    private ItsmSoftwareRef software;

    @Override
    public ItsmSoftwareVersionRef toRef() {
        return ItsmSoftwareVersionRef.of(this);
    }
}

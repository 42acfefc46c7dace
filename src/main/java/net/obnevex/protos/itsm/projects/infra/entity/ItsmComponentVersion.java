/*
 * Declares a persistent version record for a component, extending the plain entity base rather
 * than a tree or name base. Its one field links it to its parent component. Lombok-generated
 * equality also compares the inherited fields.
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
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentVersionRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmComponentVersion extends AppEntity {

    /**
     * The parent component is the discriminant tagged for the class's UniqueName marker.
     */
    @UniqueNameDiscriminant
    private ItsmComponentRef component;

    /**
     * Returns the version-specific ref type, which the ref class's factory builds from this
     * entity.
     */
    @Override
    public ItsmComponentVersionRef toRef() {
        return ItsmComponentVersionRef.of(this);
    }
}

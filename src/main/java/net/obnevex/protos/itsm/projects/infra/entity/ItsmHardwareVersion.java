/*
 * Declares a persistent version record for hardware, extending the plain entity base rather than a
 * name base as the environment and OS versions do. Its one field links it to its parent hardware.
 * Lombok-generated equality also compares the inherited fields.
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
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareVersionRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmHardwareVersion extends AppEntity {

    /**
     * The parent hardware is the discriminant tagged for the class's UniqueName marker.
     */
    @UniqueNameDiscriminant
    private ItsmHardwareRef hardware;

    /**
     * Returns the version-specific ref type, which the ref class's factory builds from this
     * entity.
     */
    @Override
    public ItsmHardwareVersionRef toRef() {
        return ItsmHardwareVersionRef.of(this);
    }
}

/*
 * Declares a persistent version record for an environment on the name base, linked to its parent
 * environment by reference. Lombok-generated equality also compares the inherited fields.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvVersionRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmEnvVersion extends AppNameEntity {

    /**
     * The parent environment is the discriminant tagged for the class's UniqueName marker.
     */
    @UniqueNameDiscriminant
    private ItsmEnvRef env;

    /**
     * Returns the version-specific ref type, which the ref class's factory builds from this
     * entity.
     */
    @Override
    public ItsmEnvVersionRef toRef() {
        return ItsmEnvVersionRef.of(this);
    }
}

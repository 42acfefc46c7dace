/*
 * Declares a persistent environment record on the tree name base, with no fields of its own.
 * Lombok-generated equality compares the inherited fields.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeNameEntity;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmEnv extends AppTreeNameEntity {

    /**
     * Narrows the base return type to ItsmEnvRef, which the ref class's factory builds from this
     * entity.
     */
    @Override
    public ItsmEnvRef toRef() {
        return ItsmEnvRef.of(this);
    }
}

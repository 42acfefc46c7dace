/*
 * Declares a persistent hardware record on the tree name base, with no fields of its own.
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
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmHardware extends AppTreeNameEntity {

    /**
     * Narrows the base return type to ItsmHardwareRef, which the ref class's factory builds from
     * this entity.
     */
    @Override
    public ItsmHardwareRef toRef() {
        return ItsmHardwareRef.of(this);
    }
}

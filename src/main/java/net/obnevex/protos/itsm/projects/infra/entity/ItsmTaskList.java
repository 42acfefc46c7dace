/*
 * Declares the task list as a persisted entity of the ITSM projects module, carrying the
 * unique-name marker and exported as a TypeScript model, with no fields of its own beyond the base
 * entity. toRef builds its reference with ItsmTaskListRef.of.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmTaskList extends AppEntity {
    @Override
    public ItsmTaskListRef toRef() {
        return ItsmTaskListRef.of(this);
    }
}

/*
 * Persistent task-list type on AppTreeNameEntity with no fields of its own; Lombok generates
 * equality over inherited state, and toRef returns its reference type.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeNameEntity;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListTypeRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmTaskListType extends AppTreeNameEntity {

    /**
     * Overrides with the narrower ItsmTaskListTypeRef return type, which Java permits for
     * overriding methods.
     */
    @Override
    public ItsmTaskListTypeRef toRef() {
        return ItsmTaskListTypeRef.of(this);
    }
}

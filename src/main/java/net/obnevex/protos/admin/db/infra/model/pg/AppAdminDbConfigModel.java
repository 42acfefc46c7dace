/*
 * Declares an empty configuration model registered for the AdminDb module; Lombok's @Data still
 * generates equals, hashCode and toString, with no fields.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.Data;

import net.obnevex.protos.admin.db.infra.AdminDbModuleId;
import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The same NAME constant keys both the module config registration and the TypeScript model
 * annotation.
 */
@Data
@AppModuleConfig(
        module = AdminDbModuleId.NAME
)
@TypeScriptModel(AdminDbModuleId.NAME)
public class AppAdminDbConfigModel implements AppModuleConfigModel {
}

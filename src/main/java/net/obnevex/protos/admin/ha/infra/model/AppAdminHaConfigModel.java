/*
 * The empty configuration model of the AdminHa module: it has no fields, only the module-config
 * and TypeScript-model annotations naming AdminHa.
 */
package net.obnevex.protos.admin.ha.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig(
        module = "AdminHa"
)
@TypeScriptModel("AdminHa")
public class AppAdminHaConfigModel implements AppModuleConfigModel {
}

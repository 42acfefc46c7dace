/*
 * Empty configuration model registered for the DynaForms module; it declares no settings of its
 * own and only marks the module's config.
 */
package net.obnevex.protos.dynaforms.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig(module = "DynaForms")
@TypeScriptModel("DynaForms")
@Data
public class DynaFormsConfigModel implements AppModuleConfigModel {

}

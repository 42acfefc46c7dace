/*
 * Empty configuration model for the FncPeriods module, also exported as a TypeScript model.
 */
package net.obnevex.protos.modules.fncperiods.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig(module = "FncPeriods")
@TypeScriptModel("FncPeriods")
public class FncPeriodsConfigModel implements AppModuleConfigModel{

}

/*
 * Configuration model tied to the FncPeriods module by annotation and exported as a TypeScript
 * model; it declares no fields of its own.
 */
package net.obnevex.protos.fncperiods.infra.model;

import lombok.Data;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;
import net.obnevex.protos.fncperiods.infra.FncPeriodsModuleId;

@Data
@AppModuleConfig(module = FncPeriodsModuleId.NAME)
@TypeScriptModel(FncPeriodsModuleId.NAME)
public class FncPeriodsConfigModel implements AppModuleConfigModel, NBlankable {
    /**
     * Always blank, as there are no fields to fill.
     */
    public boolean isBlank() {
        return true;
    }

}

/*
 * Grc module configuration model that holds a pattern and a counter for customer contract
 * references.
 */
package net.obnevex.protos.grc.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig
@TypeScriptModel
@ForModule("Grc")
public class GrcModuleConfigModel implements AppModuleConfigModel {
    private String customerContractRefPattern = "{y}/{#:3}";
    /**
     * As a primitive long, it starts at zero and cannot be null.
     */
    private long customerContractCounter;
}

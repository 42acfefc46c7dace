/*
 * Marks an empty class as the Equipments module's configuration model; it adds nothing to the
 * AppModuleConfigModel contract.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig(module = "Equipments")
@TypeScriptModel("Equipments")
@Data
public class InvrEquipmentsConfigModel implements AppModuleConfigModel {

}

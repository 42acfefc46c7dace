/*
 * Empty AppModuleConfigModel implementation whose annotations tag it with the Magneto name; it
 * declares no fields.
 */
package net.obnevex.protos.magneto.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig(module ="Magneto")
@TypeScriptModel(value = "Magneto")
@Data
public class AppMagnetoConfigModel implements AppModuleConfigModel {
}

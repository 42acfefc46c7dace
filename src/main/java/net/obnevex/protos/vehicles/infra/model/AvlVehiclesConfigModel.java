/*
 * Carries one configuration value for the module tagged "Vehicles", an array of strings; Lombok
 * @Data generates its getter, setter, equals, hashCode and toString.
 */
package net.obnevex.protos.vehicles.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig
@ForModule("Vehicles")
@TypeScriptModel
@Data
public class AvlVehiclesConfigModel implements AppModuleConfigModel {
    private String[] vehicleModelTreeLevels;
}

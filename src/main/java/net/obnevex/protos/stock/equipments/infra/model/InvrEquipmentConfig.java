/*
 * Wraps the list of properties an equipment type defines; InvrEquipmentType holds one as its
 * config.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@Data
@TypeScriptModel("Equipments")
public class InvrEquipmentConfig {
    private List<InvrEquipmentTypeProperty> properties;
}

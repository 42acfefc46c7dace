package net.obnevex.protos.stock.equipments.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

/**
 * A property that an equipment type defines for its equipments (see InvrEquipmentConfig).
 */
@Data
@TypeScriptModel("Equipments")
public class InvrEquipmentTypeProperty {
}

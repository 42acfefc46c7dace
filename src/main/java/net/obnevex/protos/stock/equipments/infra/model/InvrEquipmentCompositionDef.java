/*
 * Plain data holder pairing an array of equipment references with one decimal quantity; Lombok
 * generates its accessors, equals and hashCode.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import java.math.BigDecimal;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentRef;

@Data
@TypeScriptModel("Equipments")
public class InvrEquipmentCompositionDef {
    private InvrEquipmentRef[] equipments;
    /**
     * BigDecimal keeps fractional quantities exact.
     */
    private BigDecimal quantity;
}

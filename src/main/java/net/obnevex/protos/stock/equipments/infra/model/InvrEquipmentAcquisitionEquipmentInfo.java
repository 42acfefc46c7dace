/*
 * Pairs one equipment reference with a BigDecimal quantity and serves as the line type in both the
 * order and the admission lists.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import java.math.BigDecimal;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentRef;

@Data
@TypeScriptModel("Equipments")
public class InvrEquipmentAcquisitionEquipmentInfo {
    private InvrEquipmentRef equipment;
    private BigDecimal quantity;
}

/*
 * Holds acquisition query settings, which InvrEquipmentAcquisitionQuery's constructor hands to its
 * superclass; it declares no fields of its own.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * callSuper makes equality compare only the inherited query fields.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentAcquisitionQueryData  extends AppEntityQueryData{
}

/*
 * Holds acquisition-status query settings, which InvrEquipmentAcquisitionStatusQuery's constructor
 * passes to AppEntityQuery unchanged; it adds no fields.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * callSuper is needed because every compared field lives in AppEntityQueryData.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentAcquisitionStatusQueryData  extends AppEntityQueryData{
}

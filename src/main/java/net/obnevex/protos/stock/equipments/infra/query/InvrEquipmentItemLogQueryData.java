/*
 * Holds item-log query settings, which InvrEquipmentItemLogQuery's constructor forwards to its
 * superclass; it declares no fields of its own.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * callSuper makes equality rest only on fields from AppEntityQueryData.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentItemLogQueryData  extends AppEntityQueryData{
}

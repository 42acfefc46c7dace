/*
 * Holds tree-query settings for equipment models, which InvrEquipmentModelQuery's constructor
 * hands to AppTreeEntityQuery; it adds no fields.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * callSuper keeps the inherited tree-query fields in equals and hashCode.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentModelQueryData  extends AppTreeEntityQueryData{
}

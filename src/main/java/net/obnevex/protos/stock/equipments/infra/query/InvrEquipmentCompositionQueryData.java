/*
 * Holds composition query settings, which InvrEquipmentCompositionQuery's constructor forwards to
 * its superclass; it declares nothing beyond AppEntityQueryData.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * callSuper makes equals and hashCode depend only on inherited fields.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentCompositionQueryData  extends AppEntityQueryData{
}

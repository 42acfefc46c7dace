/*
 * Holds item-log-action query settings, which InvrEquipmentItemLogActionQuery's constructor passes
 * on to AppEntityQuery; it adds no fields.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * callSuper keeps inherited fields in equals and hashCode, since none are declared here.
 */
@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentItemLogActionQueryData  extends AppEntityQueryData{
}

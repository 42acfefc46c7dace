/*
 * Equipment acquisition status entity for the Equipments module. It declares no fields, so Lombok
 * builds equality and hash code from what AppEntity compares.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Equipments")
@TypeScriptModel("Equipments")
public class InvrEquipmentAcquisitionStatus extends AppEntity {
}

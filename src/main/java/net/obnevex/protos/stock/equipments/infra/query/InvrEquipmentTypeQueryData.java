/*
 * Carries query data for equipment types and adds no fields to the inherited tree query data.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * callSuper makes Lombok's equality and hash code include the inherited query fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel(value = "Equipments")
public class InvrEquipmentTypeQueryData extends AppTreeEntityQueryData {

}

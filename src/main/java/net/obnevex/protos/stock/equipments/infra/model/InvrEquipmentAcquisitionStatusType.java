/*
 * Names four acquisition states, DEFINITION, OPEN, CLOSED and CANCELLED, and each constant's
 * ordinal follows this declaration order.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@AppEnum
@TypeScriptModel("Equipments")
public enum InvrEquipmentAcquisitionStatusType {
    DEFINITION,
    OPEN,
    CLOSED,
    CANCELLED
}

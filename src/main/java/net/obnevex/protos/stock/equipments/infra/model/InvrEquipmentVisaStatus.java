/*
 * Names four visa outcomes, pending, accepted, rejected and ignored, whose ordinals follow this
 * declaration order.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@TypeScriptModel("Equipments")
@AppEnum
public enum InvrEquipmentVisaStatus {
    PENDING,
    ACCEPTED,
    REJECTED,
  IGNORED,
}

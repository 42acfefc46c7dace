/*
 * Names the five actions a log entry can record: acquire, request, borrow, lose and break.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@AppEnum
@TypeScriptModel("Equipments")
public enum InvrEquipmentItemLogActionType {
    ACQUIRE,
    REQUEST,
    BORROW,
    LOSE,
    BREAK,
}

package net.obnevex.protos.stock.equipments.borrow.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

/**
 * The kind of a borrow status; the steps are those of an equipment acquisition's status
 * (InvrEquipmentAcquisitionStatusType).
 */
@AppEnum
@TypeScriptModel("EquipmentsBorrow")
public enum InvrEquipmentBorrowStatusType {
    DEFINITION,
    OPEN,
    CLOSED,
    CANCELLED
}

/*
 * Holds the data for borrow queries and is taken by InvrEquipmentBorrowQuery's second constructor.
 * It adds nothing to AppEntityQueryData.
 */
package net.obnevex.protos.stock.equipments.borrow.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("EquipmentsBorrow")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentBorrowQueryData extends AppEntityQueryData {
}

/*
 * Borrow entity of the EquipmentsBorrow module, persisted and exported as a TypeScript model under
 * that module. It adds no fields to AppEntity.
 */
package net.obnevex.protos.stock.equipments.borrow.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "EquipmentsBorrow")
@TypeScriptModel("EquipmentsBorrow")
public class InvrEquipmentBorrow extends AppEntity {
    @Override
    public InvrEquipmentBorrowRef toRef() {
        // of returns null only for a null entity, and this is never null.
        return InvrEquipmentBorrowRef.of(this);
    }
}

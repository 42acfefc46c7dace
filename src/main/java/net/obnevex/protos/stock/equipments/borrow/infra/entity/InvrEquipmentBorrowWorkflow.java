/*
 * Borrow workflow entity of the EquipmentsBorrow module. It adds no fields to AppEntity, so
 * findOrCreateBorrowWorkflow can build one with the no-argument constructor.
 */
package net.obnevex.protos.stock.equipments.borrow.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowWorkflowRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "EquipmentsBorrow")
@TypeScriptModel("EquipmentsBorrow")
public class InvrEquipmentBorrowWorkflow extends AppEntity {
    @Override
    public InvrEquipmentBorrowWorkflowRef toRef() {
        // Passing this means of never takes its null branch.
        return InvrEquipmentBorrowWorkflowRef.of(this);
    }
}

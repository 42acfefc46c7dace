package net.obnevex.protos.stock.equipments.borrow.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowWorkflow;

@TypeScriptModel("EquipmentsBorrow")
@Generated
public class InvrEquipmentBorrowWorkflowRef extends AppEntityRef {
    protected InvrEquipmentBorrowWorkflowRef() {
    }

    public InvrEquipmentBorrowWorkflowRef(InvrEquipmentBorrowWorkflow entity) {
        super(entity, "InvrEquipmentBorrowWorkflow");
    }

    public static InvrEquipmentBorrowWorkflowRef of(InvrEquipmentBorrowWorkflow entity) {
        return entity == null ? null : new InvrEquipmentBorrowWorkflowRef(entity);
    }
}

package net.obnevex.protos.stock.equipments.borrow.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowStatus;

@TypeScriptModel("EquipmentsBorrow")
@Generated
public class InvrEquipmentBorrowStatusRef extends AppEntityRef {
    protected InvrEquipmentBorrowStatusRef() {
    }

    public InvrEquipmentBorrowStatusRef(InvrEquipmentBorrowStatus entity) {
        super(entity, "InvrEquipmentBorrowStatus");
    }

    public static InvrEquipmentBorrowStatusRef of(InvrEquipmentBorrowStatus entity) {
        return entity == null ? null : new InvrEquipmentBorrowStatusRef(entity);
    }
}

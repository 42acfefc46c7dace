package net.obnevex.protos.stock.equipments.borrow.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrow;

@TypeScriptModel("EquipmentsBorrow")
@Generated
public class InvrEquipmentBorrowRef extends AppEntityRef {
    protected InvrEquipmentBorrowRef() {
    }

    public InvrEquipmentBorrowRef(InvrEquipmentBorrow entity) {
        super(entity, "InvrEquipmentBorrow");
    }

    public static InvrEquipmentBorrowRef of(InvrEquipmentBorrow entity) {
        return entity == null ? null : new InvrEquipmentBorrowRef(entity);
    }
}

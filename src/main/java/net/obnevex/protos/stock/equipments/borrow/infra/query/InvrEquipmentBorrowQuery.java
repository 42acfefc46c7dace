package net.obnevex.protos.stock.equipments.borrow.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowRef;

@AppJsonAware
@TypeScriptModel("EquipmentsBorrow")
@Generated
public class InvrEquipmentBorrowQuery extends AppEntityQuery<InvrEquipmentBorrowQuery, InvrEquipmentBorrowRef> {
    public InvrEquipmentBorrowQuery() {
        super(InvrEquipmentBorrowRef.class);
    }

    public InvrEquipmentBorrowQuery(InvrEquipmentBorrowQueryData data) {
        super(InvrEquipmentBorrowRef.class, data);
    }
}

package net.obnevex.protos.stock.equipments.borrow.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowWorkflowRef;

@AppJsonAware
@TypeScriptModel("EquipmentsBorrow")
@Generated
public class InvrEquipmentBorrowWorkflowQuery extends AppEntityQuery<InvrEquipmentBorrowWorkflowQuery, InvrEquipmentBorrowWorkflowRef> {
    public InvrEquipmentBorrowWorkflowQuery() {
        super(InvrEquipmentBorrowWorkflowRef.class);
    }

    public InvrEquipmentBorrowWorkflowQuery(InvrEquipmentBorrowWorkflowQueryData data) {
        super(InvrEquipmentBorrowWorkflowRef.class, data);
    }
}

package net.obnevex.protos.stock.equipments.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemLogRef;

@AppJsonAware
@TypeScriptModel("Equipments")
@Generated
@GeneratorKeep
public class InvrEquipmentItemLogQuery  extends AppEntityQuery<InvrEquipmentItemLogQuery, InvrEquipmentItemLogRef> {
    public InvrEquipmentItemLogQuery() {
        super(InvrEquipmentItemLogRef.class);
    }

    public InvrEquipmentItemLogQuery(InvrEquipmentItemLogQueryData config) {
        super(InvrEquipmentItemLogRef.class, config);
    }
}

package net.obnevex.protos.stock.equipments.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemLogActionRef;

@AppJsonAware
@TypeScriptModel("Equipments")
@Generated
@GeneratorKeep
public class InvrEquipmentItemLogActionQuery  extends AppEntityQuery<InvrEquipmentItemLogActionQuery, InvrEquipmentItemLogActionRef> {
    public InvrEquipmentItemLogActionQuery() {
        super(InvrEquipmentItemLogActionRef.class);
    }

    public InvrEquipmentItemLogActionQuery(InvrEquipmentItemLogActionQueryData config) {
        super(InvrEquipmentItemLogActionRef.class, config);
    }
}

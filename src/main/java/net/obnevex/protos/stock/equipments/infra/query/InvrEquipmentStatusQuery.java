package net.obnevex.protos.stock.equipments.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentStatusRef;

@AppJsonAware
@TypeScriptModel("Equipments")
@Generated
@GeneratorKeep
public class InvrEquipmentStatusQuery  extends AppEntityQuery<InvrEquipmentStatusQuery, InvrEquipmentStatusRef> {
    public InvrEquipmentStatusQuery() {
        super(InvrEquipmentStatusRef.class);
    }

    public InvrEquipmentStatusQuery(InvrEquipmentStatusQueryData config) {
        super(InvrEquipmentStatusRef.class, config);
    }
}

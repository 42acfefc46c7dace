package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentModel;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentModelRef extends AppEntityRef {

    protected InvrEquipmentModelRef() {
    }

    public InvrEquipmentModelRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentModelRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentModelRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentModel");
    }

    public InvrEquipmentModelRef(InvrEquipmentModel entity) {
        super(entity, "InvrEquipmentModel");
    }

    public static InvrEquipmentModelRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentModelRef(id);
    }

    public static InvrEquipmentModelRef of(InvrEquipmentModel entity) {
        return entity == null ? null : new InvrEquipmentModelRef(entity);
    }
}

package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipment;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentRef extends AppEntityRef {

    protected InvrEquipmentRef() {
    }

    public InvrEquipmentRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipment");
    }

    public InvrEquipmentRef(InvrEquipment entity) {
        super(entity, "InvrEquipment");
    }

    public static InvrEquipmentRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentRef(id);
    }

    public static InvrEquipmentRef of(InvrEquipment entity) {
        return entity == null ? null : new InvrEquipmentRef(entity);
    }
}

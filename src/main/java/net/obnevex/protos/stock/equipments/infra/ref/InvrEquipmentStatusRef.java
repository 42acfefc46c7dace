package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentStatus;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentStatusRef extends AppEntityRef {

    protected InvrEquipmentStatusRef() {
    }

    public InvrEquipmentStatusRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentStatusRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentStatusRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentStatus");
    }

    public InvrEquipmentStatusRef(InvrEquipmentStatus entity) {
        super(entity, "InvrEquipmentStatus");
    }

    public static InvrEquipmentStatusRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentStatusRef(id);
    }

    public static InvrEquipmentStatusRef of(InvrEquipmentStatus entity) {
        return entity == null ? null : new InvrEquipmentStatusRef(entity);
    }
}

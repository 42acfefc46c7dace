package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentType;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentTypeRef extends AppEntityRef {

    protected InvrEquipmentTypeRef() {
    }

    public InvrEquipmentTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentTypeRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentType");
    }

    public InvrEquipmentTypeRef(InvrEquipmentType entity) {
        super(entity, "InvrEquipmentType");
    }

    public static InvrEquipmentTypeRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentTypeRef(id);
    }

    public static InvrEquipmentTypeRef of(InvrEquipmentType entity) {
        return entity == null ? null : new InvrEquipmentTypeRef(entity);
    }
}

package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentItem;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentItemRef extends AppEntityRef {

    protected InvrEquipmentItemRef() {
    }

    public InvrEquipmentItemRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentItemRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentItemRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentItem");
    }

    public InvrEquipmentItemRef(InvrEquipmentItem entity) {
        super(entity, "InvrEquipmentItem");
    }

    public static InvrEquipmentItemRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentItemRef(id);
    }

    public static InvrEquipmentItemRef of(InvrEquipmentItem entity) {
        return entity == null ? null : new InvrEquipmentItemRef(entity);
    }
}

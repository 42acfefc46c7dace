package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentItemLog;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentItemLogRef extends AppEntityRef {

    protected InvrEquipmentItemLogRef() {
    }

    public InvrEquipmentItemLogRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentItemLogRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentItemLogRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentItemLog");
    }

    public InvrEquipmentItemLogRef(InvrEquipmentItemLog entity) {
        super(entity, "InvrEquipmentItemLog");
    }

    public static InvrEquipmentItemLogRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentItemLogRef(id);
    }

    public static InvrEquipmentItemLogRef of(InvrEquipmentItemLog entity) {
        return entity == null ? null : new InvrEquipmentItemLogRef(entity);
    }
}

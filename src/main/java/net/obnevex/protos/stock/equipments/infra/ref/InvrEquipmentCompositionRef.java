package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentComposition;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentCompositionRef extends AppEntityRef {

    protected InvrEquipmentCompositionRef() {
    }

    public InvrEquipmentCompositionRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentCompositionRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentCompositionRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentComposition");
    }

    public InvrEquipmentCompositionRef(InvrEquipmentComposition entity) {
        super(entity, "InvrEquipmentComposition");
    }

    public static InvrEquipmentCompositionRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentCompositionRef(id);
    }

    public static InvrEquipmentCompositionRef of(InvrEquipmentComposition entity) {
        return entity == null ? null : new InvrEquipmentCompositionRef(entity);
    }
}

package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentAcquisition;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentAcquisitionRef extends AppEntityRef {

    protected InvrEquipmentAcquisitionRef() {
    }

    public InvrEquipmentAcquisitionRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentAcquisitionRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentAcquisitionRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentAcquisition");
    }

    public InvrEquipmentAcquisitionRef(InvrEquipmentAcquisition entity) {
        super(entity, "InvrEquipmentAcquisition");
    }

    public static InvrEquipmentAcquisitionRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentAcquisitionRef(id);
    }

    public static InvrEquipmentAcquisitionRef of(InvrEquipmentAcquisition entity) {
        return entity == null ? null : new InvrEquipmentAcquisitionRef(entity);
    }
}

package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.entity.InvrEquipmentAcquisitionStatus;

@TypeScriptModel("Equipments")
@Generated
public class InvrEquipmentAcquisitionStatusRef extends AppEntityRef {

    protected InvrEquipmentAcquisitionStatusRef() {
    }

    public InvrEquipmentAcquisitionStatusRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrEquipmentAcquisitionStatusRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public InvrEquipmentAcquisitionStatusRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrEquipmentAcquisitionStatus");
    }

    public InvrEquipmentAcquisitionStatusRef(InvrEquipmentAcquisitionStatus entity) {
        super(entity, "InvrEquipmentAcquisitionStatus");
    }

    public static InvrEquipmentAcquisitionStatusRef of(String id) {
        return NBlankable.isBlank(id)? null : new InvrEquipmentAcquisitionStatusRef(id);
    }

    public static InvrEquipmentAcquisitionStatusRef of(InvrEquipmentAcquisitionStatus entity) {
        return entity == null ? null : new InvrEquipmentAcquisitionStatusRef(entity);
    }
}

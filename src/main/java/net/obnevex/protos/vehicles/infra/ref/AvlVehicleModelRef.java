package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleModel;

@Generated
public class AvlVehicleModelRef extends AppEntityRef {

    protected AvlVehicleModelRef() {
    }

    public AvlVehicleModelRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleModelRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AvlVehicleModelRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AvlVehicleModel");
    }

    public AvlVehicleModelRef(AvlVehicleModel entity) {
        super(entity, "AvlVehicleModel");
    }

    public static AvlVehicleModelRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AvlVehicleModelRef(id);
    }

    public static AvlVehicleModelRef of(AvlVehicleModel entity) {
        return entity == null ? null : new AvlVehicleModelRef(entity);
    }
}

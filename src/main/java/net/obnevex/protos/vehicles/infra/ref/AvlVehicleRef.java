package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicle;

@Generated
public class AvlVehicleRef extends AppEntityRef {

    protected AvlVehicleRef() {
    }

    public AvlVehicleRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AvlVehicleRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AvlVehicle");
    }

    public AvlVehicleRef(AvlVehicle entity) {
        super(entity, "AvlVehicle");
    }

    public static AvlVehicleRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AvlVehicleRef(id);
    }

    public static AvlVehicleRef of(AvlVehicle entity) {
        return entity == null ? null : new AvlVehicleRef(entity);
    }
}

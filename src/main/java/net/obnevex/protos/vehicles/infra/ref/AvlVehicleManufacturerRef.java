package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleManufacturer;

@Generated
public class AvlVehicleManufacturerRef extends AppEntityRef {

    protected AvlVehicleManufacturerRef() {
    }

    public AvlVehicleManufacturerRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleManufacturerRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AvlVehicleManufacturerRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AvlVehicleManufacturer");
    }

    public AvlVehicleManufacturerRef(AvlVehicleManufacturer entity) {
        super(entity, "AvlVehicleManufacturer");
    }

    public static AvlVehicleManufacturerRef of(AvlVehicleManufacturer entity) {
        return entity == null ? null : new AvlVehicleManufacturerRef(entity);
    }
}

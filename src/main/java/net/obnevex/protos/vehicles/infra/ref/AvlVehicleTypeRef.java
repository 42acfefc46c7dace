/*
 * Gives the vehicle-type entity a reference form: ids or entities go through the constructors to
 * AppEntityRef with the type name "AvlVehicleType", while of guards against blank ids and null
 * entities.
 */
package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleType;

public class AvlVehicleTypeRef extends AppEntityRef {

    protected AvlVehicleTypeRef() {
    }

    public AvlVehicleTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleTypeRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AvlVehicleTypeRef(String id, String name, String shortName, String longName, String photo) {
        // This is the single place where the type tag for id-built references is fixed.
        super(id, name, shortName, longName, photo, "AvlVehicleType");
    }

    public AvlVehicleTypeRef(AvlVehicleType entity) {
        super(entity, "AvlVehicleType");
    }

    /**
     * A blank id returns null instead of a reference, so callers must handle null.
     */
    public static AvlVehicleTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AvlVehicleTypeRef(id);
    }

    public static AvlVehicleTypeRef of(AvlVehicleType entity) {
        return entity == null ? null : new AvlVehicleTypeRef(entity);
    }
}

/*
 * Wraps an id or a vehicle-group entity as an AppEntityRef labelled "AvlVehicleGroup", with the
 * static of factories as the entry points that return null for missing input.
 */
package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleGroup;

public class AvlVehicleGroupRef extends AppEntityRef {

    protected AvlVehicleGroupRef() {
    }

    public AvlVehicleGroupRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleGroupRef(String id, String name) {
        this(id, name, null, null, null);
    }

    /**
     * The id-only and id-plus-name constructors delegate here, passing null for the remaining
     * display fields.
     */
    public AvlVehicleGroupRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AvlVehicleGroup");
    }

    public AvlVehicleGroupRef(AvlVehicleGroup entity) {
        super(entity, "AvlVehicleGroup");
    }

    public static AvlVehicleGroupRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AvlVehicleGroupRef(id);
    }

    /**
     * A null entity maps to a null reference, so an absent link stays absent instead of raising an
     * error.
     */
    public static AvlVehicleGroupRef of(AvlVehicleGroup entity) {
        return entity == null ? null : new AvlVehicleGroupRef(entity);
    }
}

/*
 * Builds lightweight references to a vehicle category, either from a bare id with optional display
 * names or from a loaded entity, and passes them to AppEntityRef tagged with the fixed type name
 * "AvlVehicleCategory".
 */
package net.obnevex.protos.vehicles.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleCategory;

public class AvlVehicleCategoryRef extends AppEntityRef {

    protected AvlVehicleCategoryRef() {
    }

    public AvlVehicleCategoryRef(String id) {
        this(id, null, null, null, null);
    }

    public AvlVehicleCategoryRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AvlVehicleCategoryRef(String id, String name, String shortName, String longName, String photo) {
        // Every public id-based constructor funnels here, so the type tag is set in one place and
        // any names not given stay null.
        super(id, name, shortName, longName, photo, "AvlVehicleCategory");
    }

    public AvlVehicleCategoryRef(AvlVehicleCategory entity) {
        super(entity, "AvlVehicleCategory");
    }

    /**
     * Returns null for a blank id instead of building a reference around it, so callers must
     * null-check.
     */
    public static AvlVehicleCategoryRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AvlVehicleCategoryRef(id);
    }

    public static AvlVehicleCategoryRef of(AvlVehicleCategory entity) {
        return entity == null ? null : new AvlVehicleCategoryRef(entity);
    }
}

/*
 * Flat, non-tree entity query over manufacturer references with no criteria of its own; both
 * constructors fix the reference class and leave all data handling to AppEntityQuery.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;

public class AvlVehicleManufacturerQuery extends AppEntityQuery<AvlVehicleManufacturerQuery, AvlVehicleManufacturerRef> {
    public AvlVehicleManufacturerQuery() {
        super(AvlVehicleManufacturerRef.class);
    }

    public AvlVehicleManufacturerQuery(AvlVehicleManufacturerQueryData data) {
        super(AvlVehicleManufacturerRef.class, data);
    }

}

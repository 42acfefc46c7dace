/*
 * Tree-entity query over vehicle type references with no extra criteria; both constructors fix the
 * reference class and pass any data to the base class.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

public class AvlVehicleTypeQuery extends AppTreeEntityQuery<AvlVehicleTypeQuery, AvlVehicleTypeRef> {
    public AvlVehicleTypeQuery() {
        super(AvlVehicleTypeRef.class);
    }

    public AvlVehicleTypeQuery(AvlVehicleTypeQueryData data) {
        super(AvlVehicleTypeRef.class, data);
    }

}

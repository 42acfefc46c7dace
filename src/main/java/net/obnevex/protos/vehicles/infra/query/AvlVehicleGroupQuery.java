/*
 * Tree-entity query over vehicle group references with no extra criteria; both constructors fix
 * the reference class and pass any data to the base class.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleGroupRef;

public class AvlVehicleGroupQuery extends AppTreeEntityQuery<AvlVehicleGroupQuery, AvlVehicleGroupRef> {
    public AvlVehicleGroupQuery() {
        super(AvlVehicleGroupRef.class);
    }

    public AvlVehicleGroupQuery(AvlVehicleGroupQueryData data) {
        super(AvlVehicleGroupRef.class, data);
    }
}

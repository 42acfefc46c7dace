/*
 * Builds a query over position references that can filter on a vehicle reference and on an instant
 * timestamp. Both selectors are bound to this query when it is created, and callers reach them
 * through the where methods.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelector;
import net.obnevex.protos.vehicles.infra.ref.AvlPositionRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

public class AvlPositionQuery extends AppEntityQuery<AvlPositionQuery, AvlPositionRef> {
    private AppRefQuerySelector<AvlVehicleRef, AvlPositionQuery> vehicle = new AppRefQuerySelector(AvlVehicleRef.class,this);
    private InstantQuerySelector<AvlPositionQuery> timestamp = new InstantQuerySelector(this);

    public AvlPositionQuery() {
        super(AvlPositionRef.class);
    }

    public AvlPositionQuery(AvlPositionQueryData data) {
        super(AvlPositionRef.class, data);
        // Field initializers have already run at this point, so both selectors exist before the
        // data's vehicle and timestamp criteria are copied into them.
        this.vehicle.copyFrom(data.getVehicle());
        this.timestamp.copyFrom(data.getTimestamp());
    }

    public AvlPositionQuery(Class<AvlPositionRef> refType) {
        super(refType);
    }

    public InstantQuerySelector<AvlPositionQuery> whereTimestamp() {
        return timestamp;
    }

    public AppRefQuerySelector<AvlVehicleRef, AvlPositionQuery> whereVehicle() {
        return vehicle;
    }
}

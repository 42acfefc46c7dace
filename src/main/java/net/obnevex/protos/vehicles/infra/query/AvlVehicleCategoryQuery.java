/*
 * Tree-entity query over vehicle category references that adds no criteria of its own; both
 * constructors fix the reference class, and the base class handles the data form.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleCategoryRef;

public class AvlVehicleCategoryQuery extends AppTreeEntityQuery<AvlVehicleCategoryQuery, AvlVehicleCategoryRef> {
    public AvlVehicleCategoryQuery() {
        super(AvlVehicleCategoryRef.class);
    }

    public AvlVehicleCategoryQuery(AvlVehicleCategoryQueryData data) {
        super(AvlVehicleCategoryRef.class, data);
    }
}

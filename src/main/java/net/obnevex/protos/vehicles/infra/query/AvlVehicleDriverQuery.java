/*
 * Builds a driver query either empty or rebuilt from its data form, where the base class restores
 * shared state and each selector then copies its matching data field. User and identity conditions
 * are reached through where-methods that hand back the selectors this query owns.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.LongQuerySelector;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

/**
 * Driver query with selectors for vehicle, user, identity and course number; each selector takes
 * this query as its owner, and course number is matched as a long.
 */
public class AvlVehicleDriverQuery extends AppEntityQuery<AvlVehicleDriverQuery, AvlVehicleDriverRef> {
    /**
     * Each selector is created per query instance with this query as its owner, so two queries
     * never share selector state.
     */
    private AppRefQuerySelector<AvlVehicleRef,AvlVehicleDriverQuery> vehicle = new AppRefQuerySelector(AvlVehicleRef.class,this);
    private AppRefQuerySelector<AppUserRef,AvlVehicleDriverQuery> user = new AppRefQuerySelector(AppUserRef.class,this);
    private AppRefQuerySelector<AppIdentityRef,AvlVehicleDriverQuery> identity = new AppRefQuerySelector(AppIdentityRef.class,this);
    private LongQuerySelector<AvlVehicleDriverQuery> courseNumber = new LongQuerySelector(this);

    public AvlVehicleDriverQuery() {
        super(AvlVehicleDriverRef.class);
    }

    /**
     * A query rebuilt from AvlVehicleDriverQueryData carries the same vehicle, user, identity and
     * course-number conditions as the data held.
     */
    public AvlVehicleDriverQuery(AvlVehicleDriverQueryData data) {
        super(AvlVehicleDriverRef.class, data);
        vehicle.copyFrom(data.getVehicle());
        user.copyFrom(data.getUser());
        identity.copyFrom(data.getIdentity());
        courseNumber.copyFrom(data.getCourseNumber());
    }

    /**
     * This returns the selector field itself, so conditions set on it change this query.
     */
    public AppRefQuerySelector<AppUserRef, AvlVehicleDriverQuery> whereUser() {
        return user;
    }

    public AppRefQuerySelector<AppIdentityRef, AvlVehicleDriverQuery> whereIdentity() {
        return identity;
    }

}

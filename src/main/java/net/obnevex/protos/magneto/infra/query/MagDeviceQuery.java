/*
 * Entity query over MagDeviceRef with one extra filter, on the MagUserRef. The selector is created
 * with this query as its owner, and is filled either fluently through whereMagUser or by copying
 * MagDeviceQueryData in the data constructor.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.magneto.infra.ref.MagDeviceRef;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

public class MagDeviceQuery extends AppEntityQuery<MagDeviceQuery, MagDeviceRef> {
    public AppRefQuerySelector<MagUserRef, MagDeviceQuery> magUser = new AppRefQuerySelector<>(MagUserRef.class, this);

    public MagDeviceQuery() {
        super(MagDeviceRef.class);
    }

    public MagDeviceQuery(MagDeviceQueryData data) {
        super(MagDeviceRef.class, data);
        // This copy has to follow super(...), because the magUser field initializer runs only
        // after the superclass constructor returns.
        magUser.copyFrom(data.getMagUser());
    }

    public AppRefQuerySelector<MagUserRef, MagDeviceQuery> whereMagUser() {
        return magUser;
    }
}

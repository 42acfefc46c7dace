/*
 * Entity query over MagShareRef with two filters, one on the user reference and one on the
 * measurements reference. Each selector is created with this query as its owner. The data
 * constructor copies both from MagShareQueryData once the superclass is initialised, and whereUser
 * and whereMeasurements return these same instances for fluent chaining.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementsRef;
import net.obnevex.protos.magneto.infra.ref.MagShareRef;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

public class MagShareQuery extends AppEntityQuery<MagShareQuery, MagShareRef> {
    /**
     * Private, unlike the public selector in MagDeviceQuery, so callers outside the class reach it
     * only through whereUser.
     */
    private AppRefQuerySelector<MagUserRef, MagShareQuery> user = new AppRefQuerySelector<>(MagUserRef.class, this);
    private AppRefQuerySelector<MagMeasurementsRef, MagShareQuery> measurements = new AppRefQuerySelector<>(MagMeasurementsRef.class, this);

    public MagShareQuery() {
        super(MagShareRef.class);
    }

    public MagShareQuery(MagShareQueryData data) {
        super(MagShareRef.class, data);
        user.copyFrom(data.getUser());
        measurements.copyFrom(data.getMeasurements());
    }

    public AppRefQuerySelector<MagUserRef, MagShareQuery> whereUser() {
        return user;
    }

    public AppRefQuerySelector<MagMeasurementsRef, MagShareQuery> whereMeasurements() {
        return measurements;
    }
}

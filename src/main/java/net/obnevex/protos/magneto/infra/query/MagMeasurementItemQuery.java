/*
 * Entity query over MagMeasurementItemRef with no filters beyond those of AppEntityQuery; the
 * second constructor passes the query data through to it unchanged.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementItemRef;

public class MagMeasurementItemQuery extends AppEntityQuery<MagMeasurementItemQuery, MagMeasurementItemRef> {

    public MagMeasurementItemQuery() {
        super(MagMeasurementItemRef.class);
    }

    public MagMeasurementItemQuery(MagMeasurementItemQueryData data) {
        super(MagMeasurementItemRef.class, data);
    }
}

/*
 * Entity query over MagMeasurementsRef with no extra filters; both constructors only pass the ref
 * class, and optionally the query data, to AppEntityQuery.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementsRef;

public class MagMeasurementsQuery extends AppEntityQuery<MagMeasurementsQuery, MagMeasurementsRef> {

    public MagMeasurementsQuery() {
        super(MagMeasurementsRef.class);
    }

    public MagMeasurementsQuery(MagMeasurementsQueryData data) {
        super(MagMeasurementsRef.class, data);
    }
}

/*
 * Entity query over MagCalibrationRef that adds no filters of its own; both constructors only pass
 * the ref class to AppEntityQuery, and the second also passes the incoming query data.
 */
package net.obnevex.protos.magneto.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.magneto.infra.ref.MagCalibrationRef;

public class MagCalibrationQuery extends AppEntityQuery<MagCalibrationQuery, MagCalibrationRef> {

    public MagCalibrationQuery() {
        super(MagCalibrationRef.class);
    }

    public MagCalibrationQuery(MagCalibrationQueryData data) {
        super(MagCalibrationRef.class, data);
    }
}

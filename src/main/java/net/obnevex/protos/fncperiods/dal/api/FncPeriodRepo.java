/*
 * Repository for FncPeriod entities, looked up by FncPeriodRef and queried with FncPeriodQuery
 * through the shared AppEntityRepo contract.
 */
package net.obnevex.protos.fncperiods.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;

public interface FncPeriodRepo extends AppEntityRepo<FncPeriod, FncPeriodRef, FncPeriodQuery> {
}

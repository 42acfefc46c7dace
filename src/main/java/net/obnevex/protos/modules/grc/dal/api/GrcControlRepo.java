package net.obnevex.protos.modules.grc.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;

@Generated
public interface GrcControlRepo extends AppEntityRepo<GrcControl, GrcControlRef, GrcControlQuery> {
}

package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectPhaseRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmProjectPhaseQuery extends AppEntityQuery<ItsmProjectPhaseQuery, ItsmProjectPhaseRef> {

    public ItsmProjectPhaseQuery() {
        super(ItsmProjectPhaseRef.class);
    }

    public ItsmProjectPhaseQuery(ItsmProjectPhaseQueryData data) {
        super(ItsmProjectPhaseRef.class ,data);
    }
}

package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListTypeRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmTaskListTypeQuery extends AppTreeEntityQuery<ItsmTaskListTypeQuery, ItsmTaskListTypeRef> {

    public ItsmTaskListTypeQuery() {
        super(ItsmTaskListTypeRef.class);
    }

    public ItsmTaskListTypeQuery(ItsmTaskListTypeQueryData data) {
        super(ItsmTaskListTypeRef.class, data);
    }
    
}

package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmTaskListQuery extends AppEntityQuery<ItsmTaskListQuery, ItsmTaskListRef> {

    public ItsmTaskListQuery() {
        super(ItsmTaskListRef.class);
    }

    public ItsmTaskListQuery(ItsmTaskListQueryData data) {
        super(ItsmTaskListRef.class ,data);
    }
}

package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRoleRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmProjectRoleQuery extends AppEntityQuery<ItsmProjectRoleQuery, ItsmProjectRoleRef> {

    public ItsmProjectRoleQuery() {
        super(ItsmProjectRoleRef.class);
    }

    public ItsmProjectRoleQuery(ItsmProjectRoleQueryData data) {
        super(ItsmProjectRoleRef.class ,data);
    }
}

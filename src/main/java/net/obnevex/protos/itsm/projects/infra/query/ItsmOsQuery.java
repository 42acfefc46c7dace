package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmOsQuery
        extends AppTreeEntityQuery<ItsmOsQuery,ItsmOsRef> {

    public ItsmOsQuery(){
        super(ItsmOsRef.class);

    }

    public ItsmOsQuery(ItsmOsQueryData data) {
        super(ItsmOsRef.class,data);

    }
}

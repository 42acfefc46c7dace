package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmEnvQuery
        extends AppTreeEntityQuery<ItsmEnvQuery,ItsmEnvRef> {

    public ItsmEnvQuery(){
        super(ItsmEnvRef.class);

    }

    public ItsmEnvQuery(ItsmEnvQueryData data) {
        super(ItsmEnvRef.class,data);

    }
}

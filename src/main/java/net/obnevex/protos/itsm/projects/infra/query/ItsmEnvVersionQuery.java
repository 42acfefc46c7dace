package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvVersionRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmEnvVersionQuery
        extends AppEntityQuery<ItsmEnvVersionQuery,ItsmEnvVersionRef> {
    private AppQuerySelector<ItsmEnvRef,ItsmEnvVersionQuery> env=new AppQuerySelector<>(ItsmEnvRef.class,this);

    public ItsmEnvVersionQuery(){
        super(ItsmEnvVersionRef.class);

    }

    public ItsmEnvVersionQuery(ItsmEnvVersionQueryData data) {
        super(ItsmEnvVersionRef.class,data);
        this.env.copyFrom(data.getEnv());

    }

    public AppQuerySelector<ItsmEnvRef, ItsmEnvVersionQuery> whereEnv() {
        return this.env;
    }
}

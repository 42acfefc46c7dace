package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentVersionRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmComponentVersionQuery
        extends AppHomeEntityQuery<ItsmComponentVersionQuery,ItsmComponentVersionRef> {
    private AppQuerySelector<ItsmComponentRef,ItsmComponentVersionQuery> component=new AppQuerySelector<>(ItsmComponentRef.class,this);

    public ItsmComponentVersionQuery(){
        super(ItsmComponentVersionRef.class);

    }

    public ItsmComponentVersionQuery(ItsmComponentVersionQueryData data) {
        super(ItsmComponentVersionRef.class,data);
        this.component.copyFrom(data.getComponent());

    }

    public AppQuerySelector<ItsmComponentRef, ItsmComponentVersionQuery> whereComponent() {
        return this.component;
    }
}

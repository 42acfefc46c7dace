package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsVersionRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmOsVersionQuery
        extends AppEntityQuery<ItsmOsVersionQuery,ItsmOsVersionRef> {
    private AppQuerySelector<ItsmOsRef,ItsmOsVersionQuery> os=new AppQuerySelector<>(ItsmOsRef.class,this);

    public ItsmOsVersionQuery(){
        super(ItsmOsVersionRef.class);

    }

    public ItsmOsVersionQuery(ItsmOsVersionQueryData data) {
        super(ItsmOsVersionRef.class,data);
        this.os.copyFrom(data.getOs());

    }

    public AppQuerySelector<ItsmOsRef, ItsmOsVersionQuery> whereOs() {
        return this.os;
    }
}

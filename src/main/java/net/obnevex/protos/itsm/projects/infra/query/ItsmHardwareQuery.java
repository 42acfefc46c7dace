package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareRef;

@AppJsonAware

@TypeScriptModel("ItsmProjects")

@Generated

public class ItsmHardwareQuery
        extends AppTreeEntityQuery<ItsmHardwareQuery,ItsmHardwareRef> {

    public ItsmHardwareQuery(){
        super(ItsmHardwareRef.class);

    }

    public ItsmHardwareQuery(ItsmHardwareQueryData data) {
        super(ItsmHardwareRef.class,data);

    }
}

package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmSoftwareQuery extends AppTreeEntityQuery<ItsmSoftwareQuery, ItsmSoftwareRef> {

    public ItsmSoftwareQuery() {
        super(ItsmSoftwareRef.class);
    }

    public ItsmSoftwareQuery(ItsmSoftwareQueryData data) {
        super(ItsmSoftwareRef.class ,data);
    }
}

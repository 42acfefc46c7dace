package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareVersionRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmSoftwareVersionQuery extends AppEntityQuery<ItsmSoftwareVersionQuery, ItsmSoftwareVersionRef> {
    private AppQuerySelector<ItsmSoftwareRef, ItsmSoftwareVersionQuery> software = new AppQuerySelector(ItsmSoftwareRef.class, this);

    public ItsmSoftwareVersionQuery() {
        super(ItsmSoftwareVersionRef.class);
    }

    public ItsmSoftwareVersionQuery(ItsmSoftwareVersionQueryData data) {
        super(ItsmSoftwareVersionRef.class ,data);
		software.copyFrom(data.getSoftware());
    }

    public AppQuerySelector<ItsmSoftwareRef, ItsmSoftwareVersionQuery> whereSoftware() {
        return software;
    }
}

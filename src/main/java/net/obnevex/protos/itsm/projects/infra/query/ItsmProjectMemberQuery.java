package net.obnevex.protos.itsm.projects.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMemberRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRoleRef;

@AppJsonAware
@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmProjectMemberQuery extends AppHomeEntityQuery<ItsmProjectMemberQuery, ItsmProjectMemberRef> {
    private AppQuerySelector<ItsmProjectRef, ItsmProjectMemberQuery> project = new AppQuerySelector(ItsmProjectRef.class, this);
    private AppQuerySelector<AppUserRef, ItsmProjectMemberQuery> user = new AppQuerySelector(AppUserRef.class, this);
    private AppQuerySelector<ItsmProjectRoleRef, ItsmProjectMemberQuery> role = new AppQuerySelector(ItsmProjectRoleRef.class, this);

    public ItsmProjectMemberQuery() {
        super(ItsmProjectMemberRef.class);
    }

    public ItsmProjectMemberQuery(ItsmProjectMemberQueryData data) {
        super(ItsmProjectMemberRef.class ,data);
        project.copyFrom(data.getProject());
        user.copyFrom(data.getUser());
        role.copyFrom(data.getRole());
    }

    public AppQuerySelector<ItsmProjectRef, ItsmProjectMemberQuery> whereProject() {
        return project;
    }

    public AppQuerySelector<AppUserRef, ItsmProjectMemberQuery> whereUser() {
        return user;
    }

    public AppQuerySelector<ItsmProjectRoleRef, ItsmProjectMemberQuery> whereRole() {
        return role;
    }
}

package net.obnevex.protos.invoicesocr.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppUserGroupRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrWorkspaceRef;

@AppJsonAware
@TypeScriptModel("InvoicesOcr")
@Generated
public class FncOcrWorkspaceQuery extends AppEntityQuery<FncOcrWorkspaceQuery, FncOcrWorkspaceRef> {
    private AppQuerySelector<AppUserRef, FncOcrWorkspaceQuery> user=new AppQuerySelector<>(AppUserRef.class,this);
    private AppQuerySelector<AppUserGroupRef, FncOcrWorkspaceQuery> userGroup=new AppQuerySelector<>(AppUserGroupRef.class,this);

    public FncOcrWorkspaceQuery() {
        super(FncOcrWorkspaceRef.class);
    }

    public FncOcrWorkspaceQuery(FncOcrWorkspaceQueryData data)
    {
        super(FncOcrWorkspaceRef.class, data);
        user.copyFrom(data.getUser());
        userGroup.copyFrom(data.getUserGroup());
    }

    public AppQuerySelector<AppUserRef, FncOcrWorkspaceQuery> whereUser()
    {
        return user;
    }

    public AppQuerySelector<AppUserGroupRef, FncOcrWorkspaceQuery> whereUserGroup()
    {
        return userGroup;
    }

}

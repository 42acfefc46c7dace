package net.obnevex.protos.drivers.dashboard.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.drivers.dashboard.infra.ref.AppDashboardRef;

@AppJsonAware
@ForModule("Dashboard")
@TypeScriptModel
@Generated
@GeneratorKeep
public class AppDashboardQuery extends AppEntityQuery<AppDashboardQuery, AppDashboardRef> {

    private AppRefQuerySelector<AppUserRef, AppDashboardQuery> user = new AppRefQuerySelector<AppUserRef, AppDashboardQuery>(AppUserRef.class, this);
    private StringQuerySelector<AppDashboardQuery> module = new StringQuerySelector<>(this);

    public AppDashboardQuery() {

        super(AppDashboardRef.class);
    }

    public AppDashboardQuery(AppDashboardQueryData data) {
        super(AppDashboardRef.class, data);

    }


    public AppRefQuerySelector<AppUserRef, AppDashboardQuery> whereUser() {
        return user;
    }

    public StringQuerySelector<AppDashboardQuery> whereModule() {
        return module;
    }
}

package net.obnevex.protos.extensions.dashboard.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;

/**
 * A query on the items of a dashboard (the "default" one when none is named): by id and by name.
 */
public class AppDashboardQuery extends AppEntityQuery<AppDashboardQuery, AppDashboardItemRef> {
    private final StringQuerySelector<AppDashboardQuery> dashboard = new StringQuerySelector<>(this);

    public AppDashboardQuery() {
        super(AppDashboardItemRef.class);
    }

    public AppDashboardQuery(AppDashboardQueryData data) {
        super(AppDashboardItemRef.class, data);
        dashboard.copyFrom(data.getDashboard());
    }

    public StringQuerySelector<AppDashboardQuery> whereDashboard() {
        return dashboard;
    }

    public void setDashboard(StringQuerySelectorData data) {
        dashboard.copyFrom(data);
    }
}

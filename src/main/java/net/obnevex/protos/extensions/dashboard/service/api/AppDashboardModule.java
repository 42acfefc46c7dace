/*
 * Declares the dashboard operations: querying a dashboard's items whole or by page, finding or
 * creating a dashboard, and getting, adding, copying and removing single items. Items go out as
 * AppDashboardItem, and requests name them by dashboard and id.
 */
package net.obnevex.protos.extensions.dashboard.service.api;

import java.util.Collection;
import java.util.List;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.entity.ref.AppItemRef;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItem;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigRequest;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigs;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;
import net.obnevex.protos.extensions.dashboard.infra.query.AppDashboardQuery;

/**
 * The current user's dashboards and their items.
 */
public interface AppDashboardModule {
    List<AppDashboardItem> findDashboardItemsByQuery(AppDashboardQuery query);

    AppPaginated<AppDashboardItem> findPaginatedDashboardItemsByQuery(AppDashboardQuery query);

    /**
     * NCreated lets the caller tell a dashboard just created from one that already existed.
     */
    NCreated<AppDashboardItemConfigs> findOrCreateDashboard(String dashboard);

    NOptional<AppDashboardItem> findDashboardItem(AppDashboardItemConfigRequest request);

    void removeDashboardItem(AppDashboardItemRef ref);

    AppDashboardItem copyDashboardItem(AppDashboardItemRef ref);

    AppDashboardItem addDashboardItem(AppDashboardItemConfigRequest request);

    /**
     * Gives each item kind once, as an item reference.
     */
    Collection<AppItemRef> findDashboardItemTypesByQuery(AppDashboardQuery query);
}

/*
 * Declares what a dashboard store must do: find, add, update and remove item configurations; list,
 * check, create and remove dashboards by id; and report a support level.
 */
package net.obnevex.protos.extensions.dashboard.service.spi;

import java.util.List;
import java.util.Set;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfig;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigs;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;

/**
 * Where the current user's dashboards and their item configurations are kept; of several stores,
 * the one with the highest support level serves.
 */
public interface AppDashboardItemConfigStoreSPI {
    NOptional<AppDashboardItemConfig> findDashboardItemConfig(AppDashboardItemRef ref);

    AppDashboardItemConfig addDashboardItemConfig(AppDashboardItemConfig config);

    Set<String> findDashboardIds();

    boolean existsDashboardId(String dashboard);

    NCreated<AppDashboardItemConfigs> findOrCreateDashboard(String dashboard);

    boolean removeDashboard(String dashboard);

    /**
     * Returns false when no item matched the ref; the module turns that into a
     * NoSuchElementException.
     */
    boolean removeDashboardItemConfig(AppDashboardItemRef ref);

    void updateDashboardItemConfig(AppDashboardItemConfig config);

    List<AppDashboardItemConfig> findDashboardItemConfigs(String dashboard);

    /**
     * The dashboard module compares this number across stores and uses the store with the highest
     * one.
     */
    int getSupportLevel();
}

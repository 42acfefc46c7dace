/*
 * Stores dashboard item configurations inside per-user dashboard entities kept in a repository,
 * with each dashboard found by the current principal's user and a normalized name. Item configs
 * live in the dashboard's items list, and every change is persisted by updating the whole
 * dashboard entity. Saving an item first finds or creates its dashboard, then merges into a
 * matching item or appends a new one. Lookups against a missing dashboard give an empty optional,
 * an empty list or false rather than an error.
 */
package net.obnevex.protos.drivers.dashboard.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NNameFormat;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.nuts.util.NStringUtils;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.service.api.AppCoreModule;
import net.obnevex.protos.drivers.dashboard.dal.api.AppDashboardRepo;
import net.obnevex.protos.drivers.dashboard.infra.entity.AppDashboard;
import net.obnevex.protos.drivers.dashboard.infra.query.AppDashboardQuery;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfig;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigs;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;
import net.obnevex.protos.extensions.dashboard.service.spi.AppDashboardItemConfigStoreSPI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Spring bean implementing the store SPI; the bean keeps no state of its own beyond its injected
 * references, and all data lives in the repository.
 */
@Component
@ForModule("Dashboard")
public class DefaultAppDashboardItemConfigStore implements AppDashboardItemConfigStoreSPI {
    @Autowired
    @Lazy
    private AppCoreModule coreModule;
    /**
     * Lazily injected repository of dashboard entities, queried by user and name.
     */
    @Autowired
    @Lazy
    private AppDashboardRepo dashboardRepo;

    @Override
    public NOptional<AppDashboardItemConfig> findDashboardItemConfig(AppDashboardItemRef ref) {
        // Takes the first item in the referenced dashboard whose id equals the ref's id; the
        // result is empty, named after the item id, when either the dashboard or the item is
        // missing.
        return NOptional.ofNamedOptional(findDashboardItemConfigs(
                        ref.getDashboard()
                ).stream()
                        .filter(x -> Objects.equals(x.getId(), ref.getId()))
                        .findFirst()
                , ref.getId());
    }

    @Override
    public AppDashboardItemConfig addDashboardItemConfig(AppDashboardItemConfig config) {
        // Always overwrites any caller-supplied id with a fresh random UUID, so the save below
        // normally finds no match and appends a new item.
        config.setId(UUID.randomUUID().toString());
        saveDashboardItemConfig(config);
        return config;
    }

    @Override
    public Set<String> findDashboardIds() {
        // Lists all dashboards of the current user, whatever their tenant, as a set of names.
        return dashboardRepo.findByQuery(new AppDashboardQuery()
                .whereUser().is(AppPrincipal.of().getUser())
        ).stream().map(x -> x.getName()).collect(Collectors.toSet());
    }

    @Override
    public boolean existsDashboardId(String dashboard) {
        String dashboardId = uniformId(dashboard);
        return _findAppDashboard(dashboardId).orNull() != null;
    }

    @Override
    public NCreated<AppDashboardItemConfigs> findOrCreateDashboard(String dashboard) {
        return _findOrCreateDashboard(dashboard).map(x -> convertToAppDashboardItemConfigs(x));
    }

    /**
     * Returns the dashboard wrapped with a flag telling whether it was created by this call.
     */
    public NCreated<AppDashboard> _findOrCreateDashboard(String dashboard) {
        String dashboardId = uniformId(dashboard);
        // Passes the raw name because the lookup normalizes it itself, so it matches the
        // normalized name stored below.
        AppDashboard old = _findAppDashboard(dashboard).orNull();
        if (old == null) {
            AppDashboard entity = new AppDashboard();
            entity.setName(dashboardId);
            // Tenant and user come from the current principal, although lookups filter only on
            // user and name.
            entity.setTenant(AppPrincipal.of().getTenant());
            entity.setUser(AppPrincipal.of().getUser());
            // Starts with an empty list so later saves can add items without a null check.
            entity.setItems(new ArrayList<>());
            dashboardRepo.addWithTrace(entity);
            return NCreated.ofNew(entity);
        } else {
            return NCreated.ofExisting(old);
        }
    }

    private AppDashboardItemConfigs convertToAppDashboardItemConfigs(AppDashboard d) {
        AppDashboardItemConfigs c = new AppDashboardItemConfigs();
        c.setItems(d.getItems());
        return c;
    }

    @Override
    public boolean removeDashboard(String dashboard) {
        AppDashboard old = _findAppDashboard(dashboard).orNull();
        if (old != null) {
            // Hard removal deletes the dashboard together with all its items.
            dashboardRepo.removeByIdWithTrace(old.getId(), RemoveStrategy.HARD);
            return true;
        }
        return false;
    }

    private NOptional<AppDashboard> _findAppDashboard(String dashboardId) {
        dashboardId = uniformId(dashboardId);
        List<AppDashboard> old = dashboardRepo.findByQuery(new AppDashboardQuery()
                .whereUser().is(AppPrincipal.of().getUser())
                .whereName().is(dashboardId)
        ).stream()
                .toList();
        // If several dashboards of the user share the name, only the first is used.
        return NOptional.ofNamedFirst(old, "dashboard " + dashboardId);
    }

    @Override
    public boolean removeDashboardItemConfig(AppDashboardItemRef ref) {
        AppDashboard dashboard = _findAppDashboard(
                ref.getDashboard()
        ).orNull();
        if (dashboard != null) {
            AppDashboardItemConfig e = dashboard.getItems().stream()
                    .filter(x -> {
                        return Objects.equals(x.getId(), ref.getId());
                    })
                    .findAny().orElse(null);
            if (e != null) {
                // Removing from the list only changes the loaded entity; the update call persists
                // it.
                dashboard.getItems().remove(e);
                dashboardRepo.update(dashboard);
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    @Override
    public void updateDashboardItemConfig(AppDashboardItemConfig config) {
        saveDashboardItemConfig(config);
    }

    private void saveDashboardItemConfig(AppDashboardItemConfig config) {
        // Creates the dashboard when it does not exist, so updating an item of an unknown
        // dashboard creates that dashboard.
        AppDashboard dashboard = _findOrCreateDashboard(config.getDashboardId()).get();
        // A match needs both the dashboard id and the item id to be equal.
        AppDashboardItemConfig existing = dashboard.getItems().stream().filter(x ->
                        Objects.equals(x.getDashboardId(), config.getDashboardId())
                                && Objects.equals(x.getId(), config.getId())
                )
                .findAny().orElse(null);
        if (existing != null) {
            config.copyTo(existing);
        } else {
            // A new item receives its dashboard id and name first, then copyTo fills in the
            // remaining values from the config.
            existing = new AppDashboardItemConfig();
            existing.setDashboardId(config.getDashboardId());
            existing.setName(config.getName());
            config.copyTo(existing);
            dashboard.getItems().add(existing);
        }
        // Runs in both branches, persisting either the merged or the appended item.
        dashboardRepo.update(dashboard);
    }

    @Override
    public List<AppDashboardItemConfig> findDashboardItemConfigs(String dashboard) {
        AppDashboard dashboardObj = _findAppDashboard(dashboard).orNull();
        // A dashboard whose items list is null is treated like a missing one.
        if (dashboardObj != null && dashboardObj.getItems() != null) {
            return dashboardObj.getItems();
        }
        return new ArrayList<>();
    }

    // normalizes a dashboard id to lower snake case, blank ids becoming "default"
    private String uniformId(String dashboardId) {
        // The blank fallback is applied before stripping, so surrounding whitespace never reaches
        // the formatter.
        return NNameFormat.LOWER_SNAKE_CASE.format(
                NStringUtils.strip(
                        NStringUtils.firstNonBlank(dashboardId, "default")
                ));
    }

    @Override
    public int getSupportLevel() {
        // Constant level, independent of any argument or context.
        return 1;
    }
}

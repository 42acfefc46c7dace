/*
 * Serves dashboard calls through the item configuration store with the highest support level,
 * chosen again on every call. Lookups fetch one dashboard's items from the store, then filter and
 * page them in memory. Adds and copies hand a new AppDashboardItemConfig to the store and wrap
 * what it returns.
 */
package net.obnevex.protos.extensions.dashboard.service.impl;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.entity.ref.AppItemRef;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItem;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfig;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigRequest;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigs;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;
import net.obnevex.protos.extensions.dashboard.infra.query.AppDashboardQuery;
import net.obnevex.protos.extensions.dashboard.service.api.AppDashboardModule;
import net.obnevex.protos.extensions.dashboard.service.spi.AppDashboardItemConfigStoreSPI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The dashboards, kept by the item configuration store of the highest support level.
 */
@Service
@AppModule(name = "Dashboard", moduleType = AppModuleType.LIB)
public class AppDashboardModuleImpl implements AppDashboardModule {
    @Autowired
    private List<AppDashboardItemConfigStoreSPI> stores;

    private AppDashboardItemConfigStoreSPI store() {
        // Ties go to the earlier store in the list, since Stream.max keeps the first of equal
        // elements; with no store at all, get() throws NoSuchElementException.
        return stores.stream().max(Comparator.comparingInt(AppDashboardItemConfigStoreSPI::getSupportLevel)).get();
    }

    @Override
    public List<AppDashboardItem> findDashboardItemsByQuery(AppDashboardQuery query) {
        // A null query has no criteria, so the id and name filters below let every item through.
        AppDashboardQuery q = query == null ? new AppDashboardQuery() : query;
        // Id and name filter only when set, by exact match; Objects.equals copes with nulls on
        // either side.
        return store().findDashboardItemConfigs(q.whereDashboard().getValue()).stream()
                .filter(c -> !q.whereId().isSet() || Objects.equals(c.getId(), q.whereId().getValue()))
                .filter(c -> !q.whereName().isSet() || Objects.equals(c.getName(), q.whereName().getValue()))
                .map(AppDashboardItem::of).toList();
    }

    @Override
    public AppPaginated<AppDashboardItem> findPaginatedDashboardItemsByQuery(AppDashboardQuery query) {
        List<AppDashboardItem> all = findDashboardItemsByQuery(query);
        // No query, or a page size that is null, zero or negative, returns the whole list as a
        // single page.
        Integer size = query == null ? null : query.getPageSize();
        if (size == null || size <= 0) {
            return new AppPaginated<>(all, 0, all.size(), all.size());
        }
        int index = query.getPageIndex() == null ? 0 : query.getPageIndex();
        // The long cast stops index times size from overflowing int; with 25 items, size 10 and
        // index 2, the stream skips 20 and keeps 5.
        List<AppDashboardItem> page = all.stream().skip((long) index * size).limit(size).toList();
        return new AppPaginated<>(page, index, size, all.size());
    }

    @Override
    public NCreated<AppDashboardItemConfigs> findOrCreateDashboard(String dashboard) {
        return store().findOrCreateDashboard(dashboard);
    }

    @Override
    public NOptional<AppDashboardItem> findDashboardItem(AppDashboardItemConfigRequest request) {
        // Only the dashboard and id from the request are used.
        return store().findDashboardItemConfig(new AppDashboardItemRef(request.getDashboard(), request.getId()))
                .map(AppDashboardItem::of);
    }

    @Override
    public void removeDashboardItem(AppDashboardItemRef ref) {
        // A false from the store means nothing matched, and becomes a NoSuchElementException
        // naming the id.
        if (!store().removeDashboardItemConfig(ref)) {
            throw new NoSuchElementException("dashboard item " + ref.getId() + " not found");
        }
    }

    @Override
    public AppDashboardItem copyDashboardItem(AppDashboardItemRef ref) {
        AppDashboardItemConfig copy = new AppDashboardItemConfig();
        // copyTo carries every field, id included, and passes on the same parameters map object.
        store().findDashboardItemConfig(ref).get().copyTo(copy);
        return AppDashboardItem.of(store().addDashboardItemConfig(copy));
    }

    @Override
    public AppDashboardItem addDashboardItem(AppDashboardItemConfigRequest request) {
        // No id is set here; the returned item is built from what the store gives back.
        AppDashboardItemConfig config = new AppDashboardItemConfig();
        config.setDashboardId(request.getDashboard());
        config.setName(request.getName());
        config.setTitle(request.getTitle());
        config.setParameters(request.getParameters());
        return AppDashboardItem.of(store().addDashboardItemConfig(config));
    }

    /**
     * The kinds (names) of the items that the user's dashboards (or the one the query names) hold,
     * each once.
     */
    @Override
    public Collection<AppItemRef> findDashboardItemTypesByQuery(AppDashboardQuery query) {
        Map<String, AppItemRef> types = new LinkedHashMap<>();
        // A dashboard set in the query narrows the scan to that one; otherwise every dashboard id
        // the store reports is read.
        Collection<String> dashboards = query != null && query.whereDashboard().isSet()
                ? List.of(query.whereDashboard().getValue()) : store().findDashboardIds();
        for (String dashboard : dashboards) {
            for (AppDashboardItemConfig item : store().findDashboardItemConfigs(dashboard)) {
                // putIfAbsent keeps one reference per name, in first-seen order: items chart,
                // table and then chart, map give chart, table, map.
                types.putIfAbsent(item.getName(), new AppItemRef(item.getName(), item.getName(), "AppDashboardItemType"));
            }
        }
        return types.values();
    }
}

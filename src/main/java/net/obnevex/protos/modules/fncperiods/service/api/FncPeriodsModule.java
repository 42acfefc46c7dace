/*
 * Declares a service contract for FncPeriod records: add, update and remove them, look them up by
 * id, name, reference, query or Instant, and read or replace the module configuration. Lookups
 * return NOptional values or lists, paged results come back as AppPaginated, and the findOrCreate
 * methods return NCreated values. The interface fixes no shared state or call order.
 */
package net.obnevex.protos.modules.fncperiods.service.api;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.model.FncPeriodSelector;
import net.obnevex.protos.modules.fncperiods.infra.model.FncPeriodsConfigModel;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;

public interface FncPeriodsModule {
    FncPeriod addPeriod(FncPeriod period);


    FncPeriod updatePeriod(FncPeriod period);

    /**
     * Takes a RemoveStrategy and returns a single boolean, while removePeriods takes an id array
     * and returns a String-to-Boolean map.
     */
    boolean removePeriod(String id, RemoveStrategy strategy);

    Map<String, Boolean> removePeriods(String[] ids);

    NOptional<FncPeriodRef> findPeriodRefByName(String name);

    NOptional<FncPeriodRef> findPeriodRefById(String id);

    NOptional<FncPeriod> findPeriodById(String id);

    NOptional<FncPeriod> findPeriodByRef(FncPeriodRef ref);

    NOptional<FncPeriod> findPeriodByName(String name);

    List<FncPeriodRef> findPeriodRefsByQuery(FncPeriodQuery query);

    List<FncPeriod> findPeriodsByQuery(FncPeriodQuery query);

    AppPaginated<FncPeriod> findPaginatedPeriodsByQuery(FncPeriodQuery query);

    /**
     * The Supplier defers building the default FncPeriod until an implementation asks for it.
     */
    NCreated<FncPeriod> findOrCreatePeriod(FncPeriodRef ref, Supplier<FncPeriod> defaultValue);

    NCreated<FncPeriod> findOrCreatePeriod(FncPeriod period);

    /**
     * Tree lookups wrap results in AppTreeNode: a list of nodes for a query, or one optional node
     * for pid.
     */
    List<AppTreeNode<FncPeriodRef>> findPeriodRefsTreeByQuery(FncPeriodQuery q);

    NOptional<AppTreeNode<FncPeriod>> findPeriodNode(String pid);

    List<AppTreeNode<FncPeriod>> findPeriodsTreeByQuery(FncPeriodQuery q);

    /**
     * findOrCreatePeriodFor takes the same Instant but returns an NCreated instead of an
     * NOptional.
     */
    NOptional<FncPeriod> findPeriodFor(Instant instant);

    NCreated<FncPeriod> findOrCreatePeriodFor(Instant instant);

    NCreated<FncPeriod> findOrCreatePeriodBySelector(FncPeriodSelector fncPeriodSelector);


    FncPeriodsConfigModel updateModuleConfig(FncPeriodsConfigModel config);

    FncPeriodsConfigModel findModuleConfig();


}

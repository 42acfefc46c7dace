/*
 * Declares the service contract for FncPeriod records: adding, updating and removing them, looking
 * them up by id, name, reference, query or Instant, building tree views, and find-or-create
 * variants. Every operation takes an AppPrincipal as its first argument. Lookups that may find
 * nothing return NOptional, and the find-or-create methods return NCreated.
 */
package net.obnevex.protos.fncperiods.service.api;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.fncperiods.infra.model.FncPeriodSelector;
import net.obnevex.protos.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.fncperiods.infra.ref.FncPeriodRef;

public interface FncPeriodsModule {


    FncPeriod addPeriod(AppPrincipal security,FncPeriod period);

    FncPeriod updatePeriod(AppPrincipal security,FncPeriod period);

    boolean removePeriod(AppPrincipal security,String periodId, RemoveStrategy strategy);
    /**
     * Batch counterpart of removePeriod that takes no RemoveStrategy parameter; it reports its
     * results as a String-to-Boolean map.
     */
    Map<String,Boolean> removePeriods(AppPrincipal security,String[] periodIds);

    /**
     * Ref lookups return FncPeriodRef values rather than full FncPeriod entities; the FncPeriod
     * methods below mirror them.
     */
    NOptional<FncPeriodRef> findPeriodRefByName(AppPrincipal security,String name);
    NOptional<FncPeriodRef> findPeriodRefById(AppPrincipal security,String id);
    NOptional<FncPeriod> findPeriodById(AppPrincipal security,String id);
    NOptional<FncPeriod> findPeriodByRef(AppPrincipal security,FncPeriodRef periodRef);
    NOptional<FncPeriod> findPeriodByName(AppPrincipal security,String periodName);

    List<FncPeriodRef> findPeriodRefsByQuery(AppPrincipal security,FncPeriodQuery query);
    List<FncPeriod> findPeriodsByQuery(AppPrincipal security,FncPeriodQuery query);

    NCreated<FncPeriod> findOrCreatePeriod(AppPrincipal security,String name);

    /**
     * Tree queries wrap results in AppTreeNode, as refs here or as full entities in
     * findPeriodsTreeByQuery.
     */
    List<AppTreeNode<FncPeriodRef>> findPeriodRefsTreeByQuery(AppPrincipal security,FncPeriodQuery periodQuery);
    NOptional<AppTreeNode<FncPeriod>> findPeriodNode(AppPrincipal security,String periodId);
    List<AppTreeNode<FncPeriod>> findPeriodsTreeByQuery(AppPrincipal security,FncPeriodQuery periodQuery);


    /**
     * Keyed by a point in time instead of a name, id or reference.
     */
    NOptional<FncPeriod> findPeriodFor(AppPrincipal security,Instant period);

    NCreated<FncPeriod> findOrCreatePeriodFor(AppPrincipal security, Instant period);

    NCreated<FncPeriod> findOrCreatePeriodBySelector(AppPrincipal security, FncPeriodSelector periodSelector);
}

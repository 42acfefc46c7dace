/*
 * Declares the service contract for six kinds of supplier data: suppliers, supplier types,
 * activities, activity types, supplier users and supplier groups. Each kind repeats much the same
 * set of operations: add and update return the entity, single removal takes a RemoveStrategy, bulk
 * removal takes a String array and returns a String-to-Boolean map, and lookups by id, name or ref
 * come back wrapped in NOptional. Query lookups return a List or an AppPaginated page, and most
 * kinds offer a find-or-create returning NCreated. Suppliers, activities and groups also expose
 * tree views built from AppTreeNode, and many lookups exist in two forms, one returning a Ref and
 * one the full entity.
 */
package net.obnevex.protos.suppliers.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplier;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierActivity;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierActivityType;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierGroup;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierType;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierUser;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierActivityQuery;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierActivityTypeQuery;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierGroupQuery;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierQuery;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierTypeQuery;
import net.obnevex.protos.suppliers.infra.query.InvcSupplierUserQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierActivityRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierActivityTypeRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierGroupRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierTypeRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierUserRef;

public interface InvcSuppliersModule {

    //supplier
    InvcSupplier addSupplier(InvcSupplier supplier);

    InvcSupplier updateSupplier(InvcSupplier supplier);

    /**
     * Removes one supplier identified by a ref string, under the caller's RemoveStrategy, and
     * reports the outcome as a single boolean.
     */
    boolean removeSupplier(String ref, RemoveStrategy removeStrategy);

    /**
     * The bulk form takes no RemoveStrategy, so the strategy applied is left to the
     * implementation; the result holds one Boolean per String key.
     */
    Map<String, Boolean> removeSuppliers(String[] refs);

    /**
     * Returns only the ref form; findSupplierByName is the counterpart that yields the full
     * InvcSupplier.
     */
    NOptional<InvcSupplierRef> findSupplierRefByName(String name);

    NOptional<InvcSupplierRef> findSupplierRefById(String id);

    NOptional<InvcSupplier> findSupplierById(String id);

    /**
     * Takes an InvcSupplierRef even though the parameter is called id, turning a ref from the
     * ref-returning lookups into the full entity.
     */
    NOptional<InvcSupplier> findSupplierByRef(InvcSupplierRef id);

    NOptional<InvcSupplier> findSupplierByName(String name);

    /**
     * A short-name lookup exists only for suppliers and supplier groups in this contract.
     */
    NOptional<InvcSupplier> findSupplierByShortName(String shortName);

    List<InvcSupplierRef> findSupplierRefsByQuery(InvcSupplierQuery query);

    List<InvcSupplier> findSuppliersByQuery(InvcSupplierQuery query);

    /**
     * Uses the same InvcSupplierQuery as the list form but wraps the result in AppPaginated
     * instead of a plain List.
     */
    AppPaginated<InvcSupplier> findPaginatedSuppliersByQuery(InvcSupplierQuery query);

    /**
     * Returns a List of AppTreeNode rather than one node, so a single query can yield several
     * separate trees.
     */
    List<AppTreeNode<InvcSupplierRef>> findSupplierRefsTreeByQuery(InvcSupplierQuery query);

    /**
     * One string serves for lookup by either id or name, as the parameter name says, and yields at
     * most one node.
     */
    NOptional<AppTreeNode<InvcSupplier>> findSupplierNode(String idOrName);

    List<AppTreeNode<InvcSupplier>> findSuppliersTreeByQuery(InvcSupplierQuery query);

    /**
     * NCreated wraps the supplier for the given name whether it was found or newly made.
     */
    NCreated<InvcSupplier> findOrCreateSupplier(String name);

    //SupplierType
    InvcSupplierType addSupplierType(InvcSupplierType supplierType);

    InvcSupplierType updateSupplierType(InvcSupplierType supplierType);

    /**
     * Identifies the type by a name string, whereas removeSupplier takes a ref string.
     */
    boolean removeSupplierType(String name, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSupplierTypes(String[] refs);

    NOptional<InvcSupplierTypeRef> findSupplierTypeRefByName(String name);

    NOptional<InvcSupplierTypeRef> findSupplierTypeRefById(String id);

    NOptional<InvcSupplierType> findSupplierTypeById(String id);

    NOptional<InvcSupplierType> findSupplierTypeByRef(InvcSupplierTypeRef id);

    NOptional<InvcSupplierType> findSupplierTypeByName(String name);

    List<InvcSupplierTypeRef> findSupplierTypeRefsByQuery(InvcSupplierTypeQuery query);

    List<InvcSupplierType> findSupplierTypesByQuery(InvcSupplierTypeQuery query);

    AppPaginated<InvcSupplierType> findPaginatedSupplierTypesByQuery(InvcSupplierTypeQuery query);

    /**
     * Find-or-create by name, matching findOrCreateSupplier; supplier users have no such method.
     */
    NCreated<InvcSupplierType> findOrCreateSupplierType(String name);

    //SupplierActivity
    InvcSupplierActivity addActivity(InvcSupplierActivity supplierActivity);

    InvcSupplierActivity updateActivity(InvcSupplierActivity supplierActivity);

    /**
     * Activities follow the supplier pattern, including single removal with a RemoveStrategy.
     */
    boolean removeActivity(String name, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeActivities(String[] refs);

    NOptional<InvcSupplierActivityRef> findActivityRefByName(String name);

    NOptional<InvcSupplierActivityRef> findActivityRefById(String id);

    NOptional<InvcSupplierActivity> findActivityById(String id);

    NOptional<InvcSupplierActivity> findActivityByRef(InvcSupplierActivityRef id);

    NOptional<InvcSupplierActivity> findActivityByName(String name);

    List<InvcSupplierActivityRef> findActivityRefsByQuery(InvcSupplierActivityQuery query);

    List<InvcSupplierActivity> findActivitiesByQuery(InvcSupplierActivityQuery query);

    AppPaginated<InvcSupplierActivity> findPaginatedActivitiesByQuery(InvcSupplierActivityQuery query);

    /**
     * Tree view of activity refs, paralleling findSupplierRefsTreeByQuery.
     */
    List<AppTreeNode<InvcSupplierActivityRef>> findActivityRefsTreeByQuery(InvcSupplierActivityQuery query);

    NOptional<AppTreeNode<InvcSupplierActivity>> findActivityNode(String idOrName);

    List<AppTreeNode<InvcSupplierActivity>> findActivitiesTreeByQuery(InvcSupplierActivityQuery query);

    /**
     * Returns NCreated for the activity with the given name, found or newly made.
     */
    NCreated<InvcSupplierActivity> findOrCreateActivity(String name);

    //SupplierActivityType
    InvcSupplierActivityType addActivityType(InvcSupplierActivityType activityType);

    InvcSupplierActivityType updateActivityType(InvcSupplierActivityType activityType);

    /**
     * Activity types have no tree or node lookups, only flat lists and pages.
     */
    boolean removeActivityType(String name, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeActivityTypes(String[] refs);

    NOptional<InvcSupplierActivityTypeRef> findActivityTypeRefByName(String name);

    NOptional<InvcSupplierActivityTypeRef> findActivityTypeRefById(String id);

    NOptional<InvcSupplierActivityType> findActivityTypeById(String id);

    NOptional<InvcSupplierActivityType> findActivityTypeByRef(InvcSupplierActivityTypeRef id);

    NOptional<InvcSupplierActivityType> findActivityTypeByName(String name);

    List<InvcSupplierActivityTypeRef> findActivityTypeRefsByQuery(InvcSupplierActivityTypeQuery query);

    List<InvcSupplierActivityType> findActivityTypesByQuery(InvcSupplierActivityTypeQuery query);

    AppPaginated<InvcSupplierActivityType> findPaginatedActivityTypesByQuery(InvcSupplierActivityTypeQuery query);

    /**
     * Find-or-create for activity types by name, returning NCreated.
     */
    NCreated<InvcSupplierActivityType> findOrCreateActivityType(String name);

    //SupplierUser
    InvcSupplierUser addSupplierUser(InvcSupplierUser supplierUser);

    InvcSupplierUser updateSupplierUser(InvcSupplierUser supplierUser);

    /**
     * Supplier users are removed by a name string together with a RemoveStrategy.
     */
    boolean removeSupplierUser(String name, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSupplierUsers(String[] refs);

    NOptional<InvcSupplierUserRef> findSupplierUserRefByName(String name);

    /**
     * Returns an InvcSupplierUserRef by id; the method name omits the Supplier prefix its
     * neighbours use.
     */
    NOptional<InvcSupplierUserRef> findUserRefById(String id);

    NOptional<InvcSupplierUser> findSupplierUserById(String id);

    NOptional<InvcSupplierUser> findSupplierUserByRef(InvcSupplierUserRef id);

    NOptional<InvcSupplierUser> findSupplierUserByName(String name);

    List<InvcSupplierUserRef> findSupplierUserRefsByQuery(InvcSupplierUserQuery query);

    List<InvcSupplierUser> findSupplierUsersByQuery(InvcSupplierUserQuery query);

    AppPaginated<InvcSupplierUser> findPaginatedSupplierUsersByQuery(InvcSupplierUserQuery query);

    /**
     * Takes no arguments, so whatever the institutions are related to is not supplied by the
     * caller; the result is a List of AppInstitutionRef.
     */
    public List<AppInstitutionRef> findRelatedInstitutions();
    /**
     * Also takes no arguments and returns supplier refs rather than full suppliers.
     */
    public List<InvcSupplierRef> findRelatedSupplierRefs();

    //SupplierGroup
    InvcSupplierGroup addSupplierGroup(InvcSupplierGroup supplierGroup);

    InvcSupplierGroup updateSupplierGroup(InvcSupplierGroup supplierGroup);

    /**
     * Groups use the same remove-by-name-with-RemoveStrategy form as users and types.
     */
    boolean removeSupplierGroup(String name, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSupplierGroups(String[] refs);

    NOptional<InvcSupplierGroupRef> findSupplierGroupRefByName(String name);

    NOptional<InvcSupplierGroupRef> findSupplierGroupRefById(String id);

    NOptional<InvcSupplierGroup> findSupplierGroupById(String id);

    /**
     * Unlike findSupplierGroupsByQuery, a query here yields a single group wrapped in NOptional.
     */
    NOptional<InvcSupplierGroup> findSupplierGroupByQuery(InvcSupplierGroupQuery query);

    NOptional<InvcSupplierGroup> findSupplierGroupByRef(InvcSupplierGroupRef id);

    NOptional<InvcSupplierGroup> findSupplierGroupByName(String name);

    /**
     * Group lookup by short name, mirroring findSupplierByShortName.
     */
    NOptional<InvcSupplierGroup> findSupplierGroupByShortName(String shortName);

    List<InvcSupplierGroupRef> findSupplierGroupRefsByQuery(InvcSupplierGroupQuery query);

    List<InvcSupplierGroup> findSupplierGroupsByQuery(InvcSupplierGroupQuery query);

    AppPaginated<InvcSupplierGroup> findPaginatedSupplierGroupsByQuery(InvcSupplierGroupQuery query);

    /**
     * Find-or-create for groups by name, returning NCreated.
     */
    NCreated<InvcSupplierGroup> findOrCreateSupplierGroup(String name);

    List<AppTreeNode<InvcSupplierGroupRef>> findSupplierGroupRefsTreeByQuery(InvcSupplierGroupQuery query);

    NOptional<AppTreeNode<InvcSupplierGroup>> findSupplierGroupNode(String idOrName);

    /**
     * Full-entity counterpart of findSupplierGroupRefsTreeByQuery, taking the same
     * InvcSupplierGroupQuery.
     */
    List<AppTreeNode<InvcSupplierGroup>> findSuppliersGroupsTreeByQuery(InvcSupplierGroupQuery query);
}

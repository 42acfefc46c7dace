/*
 * Declares the service contract for vehicle records and their reference data: manufacturers,
 * models, vehicles, types, groups, categories and drivers, plus position lookups. Each entity kind
 * repeats one shape of operations: add and update taking a full entity, single removal with a
 * RemoveStrategy, bulk removal from an id array, and lookups by id, name, ref or query. Every
 * method except formatRegistrationNumber takes an AppPrincipal first, so callers need the acting
 * principal before any call. Single-result lookups return NOptional instead of a nullable value,
 * and most find-or-create methods return NCreated.
 */
package net.obnevex.protos.vehicles.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.vehicles.infra.entity.AvlPosition;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicle;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleCategory;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleDriver;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleGroup;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleManufacturer;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleModel;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleType;
import net.obnevex.protos.vehicles.infra.model.AvlLatLng;
import net.obnevex.protos.vehicles.infra.model.AvlPathRequest;
import net.obnevex.protos.vehicles.infra.query.AvlPositionQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleCategoryQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleDriverQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleGroupQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleManufacturerQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleModelQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleTypeQuery;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleCategoryRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleGroupRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

/**
 * Only signatures live here, so changing one means changing every implementing class and every
 * caller together.
 */
public interface AvlVehiclesModule {
    /**
     * Manufacturer, model and vehicle adders and updaters return the entity type itself. Type,
     * group, category and driver adders return a Boolean flag instead.
     */
    AvlVehicleManufacturer addVehicleManufacturer(AppPrincipal principal, AvlVehicleManufacturer d);

    AvlVehicleManufacturer updateVehicleManufacturer(AppPrincipal principal, AvlVehicleManufacturer d);

    /**
     * The same AvlVehicleManufacturerQuery type feeds the single, list, ref-list, count and exists
     * lookups. One query object can therefore drive all of them consistently.
     */
    NOptional<AvlVehicleManufacturer> findVehicleManufacturerByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query);

    /**
     * Count returns a primitive long and exists a primitive boolean, so neither result can be
     * null.
     */
    long countVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery newQuery);

    boolean existsVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query);

    /**
     * Single removal takes a RemoveStrategy, but the bulk form below takes only an id array and
     * reports its outcome as a String-to-Boolean map.
     */
    boolean removeVehicleManufacturer(AppPrincipal principal, String id, RemoveStrategy strategy);

    Map<String, Boolean> removeVehicleManufacturers(AppPrincipal principal, String[] ids);

    /**
     * Ref lookups return the separate AvlVehicleManufacturerRef type. findVehicleManufacturerByRef
     * maps such a ref back to the full entity, wrapped in NOptional so that no match is an empty
     * result rather than null.
     */
    NOptional<AvlVehicleManufacturerRef> findVehicleManufacturerRefByName(AppPrincipal principal, String s);

    NOptional<AvlVehicleManufacturerRef> findVehicleManufacturerRefById(AppPrincipal principal, String id);

    NOptional<AvlVehicleManufacturer> findVehicleManufacturerById(AppPrincipal principal, String id);

    NOptional<AvlVehicleManufacturer> findVehicleManufacturerByRef(AppPrincipal principal, AvlVehicleManufacturerRef ref);

    NOptional<AvlVehicleManufacturer> findVehicleManufacturerByName(AppPrincipal principal, String name);

    List<AvlVehicleManufacturerRef> findVehicleManufacturerRefsByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query);

    List<AvlVehicleManufacturer> findVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query);

    /**
     * Only a name is passed, so any other field of an entity created through this path cannot come
     * from the caller.
     */
    NCreated<AvlVehicleManufacturer> findOrCreateVehicleManufacturer(AppPrincipal principal, String name);

    AvlVehicleModel addVehicleModel(AppPrincipal principal, AvlVehicleModel d);

    AvlVehicleModel updateVehicleModel(AppPrincipal principal, AvlVehicleModel d);

    /**
     * Same removal pair as for manufacturers: RemoveStrategy applies only to the single-id form.
     */
    boolean removeVehicleModel(AppPrincipal principal, String id, RemoveStrategy strategy);

    Map<String, Boolean> removeVehicleModels(AppPrincipal principal, String[] ids);

    NOptional<AvlVehicleModelRef> findVehicleModelRefByName(AppPrincipal principal, String s);

    NOptional<AvlVehicleModelRef> findVehicleModelRefById(AppPrincipal principal, String id);

    NOptional<AvlVehicleModel> findVehicleModelById(AppPrincipal principal, String id);

    NOptional<AvlVehicleModel> findVehicleModelByRef(AppPrincipal principal, AvlVehicleModelRef ref);

    NOptional<AvlVehicleModel> findVehicleModelByName(AppPrincipal principal, String name);

    List<AvlVehicleModelRef> findVehicleModelRefsByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    List<AvlVehicleModel> findVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    /**
     * The singular ByQuery lookup yields at most one NOptional result, where
     * findVehicleModelsByQuery returns a List. Use the list form when several matches are
     * expected.
     */
    NOptional<AvlVehicleModel> findVehicleModelByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    long countVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    boolean existsVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    NCreated<AvlVehicleModel> findOrCreateVehicleModel(AppPrincipal principal, String name);

    /**
     * Tree lookups wrap results in AppTreeNode. The single-node form is keyed by id and returns
     * NOptional, while the query forms return lists of nodes holding either full models or refs.
     */
    NOptional<AppTreeNode<AvlVehicleModel>> findVehicleModelNode(AppPrincipal principal, String id);

    List<AppTreeNode<AvlVehicleModelRef>> findVehicleModelsRefsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    List<AppTreeNode<AvlVehicleModel>> findVehicleModelsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    List<AppTreeNode<AvlVehicleModelRef>> findVehicleModelRefsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query);

    /**
     * Vehicles follow the manufacturer pattern: adder and updater hand back an AvlVehicle rather
     * than a flag.
     */
    AvlVehicle addVehicle(AppPrincipal principal, AvlVehicle d);

    AvlVehicle updateVehicle(AppPrincipal principal, AvlVehicle d);

    /**
     * Returns primitive boolean, unlike removeVehicleType below, whose boxed Boolean can be null.
     */
    boolean removeVehicle(AppPrincipal principal, String id, RemoveStrategy strategy);

    Map<String, Boolean> removeVehicles(AppPrincipal principal, String[] ids);

    NOptional<AvlVehicleRef> findVehicleRefByName(AppPrincipal principal, String s);

    NOptional<AvlVehicleRef> findVehicleRefById(AppPrincipal principal, String id);

    NOptional<AvlVehicle> findVehicleById(AppPrincipal principal, String id);

    NOptional<AvlVehicle> findVehicleByRef(AppPrincipal principal, AvlVehicleRef ref);

    NOptional<AvlVehicle> findVehicleByName(AppPrincipal principal, String name);

    List<AvlVehicleRef> findVehicleRefsByQuery(AppPrincipal principal, AvlVehicleQuery query);

    List<AvlVehicle> findVehiclesByQuery(AppPrincipal principal, AvlVehicleQuery query);

    NOptional<AvlVehicle> findVehicleByQuery(AppPrincipal principal, AvlVehicleQuery query);

    /**
     * Name-only creation, like the other findOrCreate methods. The registration-number variant
     * further down wraps its result differently.
     */
    NCreated<AvlVehicle> findOrCreateVehicle(AppPrincipal principal, String name);


    /**
     * Adder, updater and single removal for vehicle types return boxed Boolean. A null return is
     * allowed by the type, and unboxing it into a boolean would throw NullPointerException.
     */
    Boolean addVehicleType(AppPrincipal principal, AvlVehicleType d);

    Boolean updateVehicleType(AppPrincipal principal, AvlVehicleType d);

    Boolean removeVehicleType(AppPrincipal principal, String id, RemoveStrategy strategy);

    /**
     * Only the parameter names change in this section. The same AvlVehicleTypeQuery type feeds
     * count, exists, list, ref-list, single and tree lookups.
     */
    long countVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery newQuery);

    boolean existsVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery newQuery);

    /**
     * The bulk removal result is a map of String keys to Boolean values. Since its values are
     * boxed, a caller reading them as primitives should allow for null.
     */
    Map<String, Boolean> removeVehicleTypes(AppPrincipal p, String[] ids);

    NOptional<AvlVehicleTypeRef> findVehicleTypeRefByName(AppPrincipal p, String s);

    NOptional<AvlVehicleTypeRef> findVehicleTypeRefById(AppPrincipal p, String id);

    NOptional<AvlVehicleType> findVehicleTypeById(AppPrincipal p, String id);

    NOptional<AvlVehicleType> findVehicleTypeByRef(AppPrincipal p, AvlVehicleTypeRef ref);

    NOptional<AvlVehicleType> findVehicleTypeByName(AppPrincipal p, String name);

    List<AvlVehicleTypeRef> findVehicleTypeRefsByQuery(AppPrincipal p, AvlVehicleTypeQuery query);

    List<AvlVehicleType> findVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery query);

    NOptional<AvlVehicleType> findVehicleTypeByQuery(AppPrincipal p, AvlVehicleTypeQuery query);

    NCreated<AvlVehicleType> findOrCreateVehicleType(AppPrincipal p, String name);

    /**
     * Types support trees like models: a ref tree by query, a single node by id, and a full-entity
     * tree by query.
     */
    List<AppTreeNode<AvlVehicleTypeRef>> findVehicleTypeRefsTreeByQuery(AppPrincipal p, AvlVehicleTypeQuery query);

    NOptional<AppTreeNode<AvlVehicleType>> findVehicleTypeNode(AppPrincipal p, String id);

    List<AppTreeNode<AvlVehicleType>> findVehicleTypesTreeByQuery(AppPrincipal p, AvlVehicleTypeQuery query);

    /**
     * The only method without an AppPrincipal, and its signature involves no entity type. It maps
     * one registration string to another and can be called without any principal in hand.
     */
    String formatRegistrationNumber(String registrationNumber);

    /**
     * Wraps NCreated inside NOptional, unlike findOrCreateVehicle, so this variant may return no
     * vehicle at all. Callers must test for emptiness before reading the NCreated.
     */
    NOptional<NCreated<AvlVehicle>> findOrCreateVehicleByRegistrationNumber(AppPrincipal p, String regNumber);

    /**
     * Returns bare AvlLatLng values for an AvlPathRequest, whereas the two query methods below
     * return full AvlPosition entities.
     */
    List<AvlLatLng> findPositionWithRequest(AppPrincipal p, AvlPathRequest request);

    List<AvlPosition> findPositionsByQuery(AppPrincipal p, AvlPositionQuery q);

    /**
     * Single-match companion of findPositionsByQuery, returning NOptional instead of a List.
     */
    NOptional<AvlPosition> findPositionByQuery(AppPrincipal p, AvlPositionQuery q);

    /**
     * Groups repeat the vehicle type section: Boolean adder, updater and single removal, so the
     * same null care applies before unboxing.
     */
    Boolean addVehicleGroup(AppPrincipal p, AvlVehicleGroup d);

    Boolean updateVehicleGroup(AppPrincipal p, AvlVehicleGroup d);

    Boolean removeVehicleGroup(AppPrincipal p, String id, RemoveStrategy strategy);

    long countVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery newQuery);

    boolean existsVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery newQuery);

    /**
     * Bulk group removal takes no RemoveStrategy, unlike removeVehicleGroup above.
     */
    Map<String, Boolean> removeVehicleGroups(AppPrincipal p, String[] ids);

    NOptional<AvlVehicleGroupRef> findVehicleGroupRefByName(AppPrincipal p, String s);

    NOptional<AvlVehicleGroupRef> findVehicleGroupRefById(AppPrincipal p, String id);

    NOptional<AvlVehicleGroup> findVehicleGroupById(AppPrincipal p, String id);

    NOptional<AvlVehicleGroup> findVehicleGroupByRef(AppPrincipal p, AvlVehicleGroupRef ref);

    NOptional<AvlVehicleGroup> findVehicleGroupByName(AppPrincipal p, String name);

    List<AvlVehicleGroupRef> findVehicleGroupRefsByQuery(AppPrincipal p, AvlVehicleGroupQuery query);

    List<AvlVehicleGroup> findVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery query);

    NOptional<AvlVehicleGroup> findVehicleGroupByQuery(AppPrincipal p, AvlVehicleGroupQuery query);

    /**
     * Name-only find-or-create, returning NCreated directly rather than inside NOptional.
     */
    NCreated<AvlVehicleGroup> findOrCreateVehicleGroup(AppPrincipal p, String name);

    List<AppTreeNode<AvlVehicleGroupRef>> findVehicleGroupRefsTreeByQuery(AppPrincipal p, AvlVehicleGroupQuery query);

    /**
     * Node lookup by id returns NOptional, so an unknown id gives an empty result instead of a
     * null node.
     */
    NOptional<AppTreeNode<AvlVehicleGroup>> findVehicleGroupNode(AppPrincipal p, String id);

    List<AppTreeNode<AvlVehicleGroup>> findVehicleGroupsTreeByQuery(AppPrincipal p, AvlVehicleGroupQuery query);

    /**
     * Categories follow the same pattern as types and groups, with boxed Boolean results for add,
     * update and single removal.
     */
    Boolean addVehicleCategory(AppPrincipal p, AvlVehicleCategory d);

    Boolean updateVehicleCategory(AppPrincipal p, AvlVehicleCategory d);

    Boolean removeVehicleCategory(AppPrincipal p, String id, RemoveStrategy strategy);

    /**
     * Takes an AvlVehicleCategoryQuery like every other category lookup here, so one query object
     * serves counting, existence and listing.
     */
    long countCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery newQuery);

    boolean existsCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery newQuery);

    Map<String, Boolean> removeVehicleCategories(AppPrincipal p, String[] ids);

    NOptional<AvlVehicleCategoryRef> findVehicleCategoryRefByName(AppPrincipal p, String s);

    NOptional<AvlVehicleCategoryRef> findVehicleCategoryRefById(AppPrincipal p, String id);

    NOptional<AvlVehicleCategory> findVehicleCategoryById(AppPrincipal p, String id);

    NOptional<AvlVehicleCategory> findVehicleCategoryByRef(AppPrincipal p, AvlVehicleCategoryRef ref);

    NOptional<AvlVehicleCategory> findVehicleCategoryByName(AppPrincipal p, String name);

    List<AvlVehicleCategoryRef> findVehicleCategoryRefsByQuery(AppPrincipal p, AvlVehicleCategoryQuery query);

    List<AvlVehicleCategory> findVehicleCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery query);

    NOptional<AvlVehicleCategory> findVehicleCategoryByQuery(AppPrincipal p, AvlVehicleCategoryQuery query);

    NCreated<AvlVehicleCategory> findOrCreateVehicleCategory(AppPrincipal p, String name);

    /**
     * Category trees mirror the type and group trees: a ref tree by query, a node by id, and a
     * full tree by query.
     */
    List<AppTreeNode<AvlVehicleCategoryRef>> findVehicleCategoryRefsTreeByQuery(AppPrincipal p, AvlVehicleCategoryQuery query);

    NOptional<AppTreeNode<AvlVehicleCategory>> findVehicleCategoryNode(AppPrincipal p, String id);

    List<AppTreeNode<AvlVehicleCategory>> findVehicleCategoriesTreeByQuery(AppPrincipal p, AvlVehicleCategoryQuery query);

    /**
     * Driver add and update return boxed Boolean and may yield null.
     */
    Boolean addVehicleDriver(AppPrincipal p, AvlVehicleDriver d);

    Boolean updateVehicleDriver(AppPrincipal p, AvlVehicleDriver d);

    /**
     * Unlike the Boolean removals for types, groups and categories, driver removal returns
     * primitive boolean and cannot yield null.
     */
    boolean removeVehicleDriver(AppPrincipal p, String id, RemoveStrategy strategy);

    /**
     * Bulk driver removal reports per-entry Boolean values in a String-keyed map and takes no
     * RemoveStrategy.
     */
    Map<String, Boolean> removeVehicleDrivers(AppPrincipal p, String[] ids);

    NOptional<AvlVehicleDriverRef> findVehicleDriverRefByName(AppPrincipal p, String s);

    NOptional<AvlVehicleDriverRef> findVehicleDriverRefById(AppPrincipal p, String id);

    NOptional<AvlVehicleDriver> findVehicleDriverById(AppPrincipal p, String id);

    /**
     * Resolves an AvlVehicleDriverRef back to the full driver. It returns NOptional, so callers
     * must handle an empty result.
     */
    NOptional<AvlVehicleDriver> findVehicleDriverByRef(AppPrincipal p, AvlVehicleDriverRef ref);

    NOptional<AvlVehicleDriver> findVehicleDriverByName(AppPrincipal p, String name);

    List<AvlVehicleDriverRef> findVehicleDriverRefsByQuery(AppPrincipal p, AvlVehicleDriverQuery query);

    List<AvlVehicleDriver> findVehicleDriversByQuery(AppPrincipal p, AvlVehicleDriverQuery query);

    /**
     * Single-match counterpart of findVehicleDriversByQuery: the same query type, but at most one
     * result in an NOptional.
     */
    NOptional<AvlVehicleDriver> findVehicleDriverByQuery(AppPrincipal p, AvlVehicleDriverQuery query);
}

/*
 * Implements the vehicles service with one generic repository per entity kind, each built in the
 * constructor with the selectors its query supports; the public methods mostly delegate to those
 * repositories. Private helpers hold the shared logic: lookup by ref or name, an existence test,
 * removal through the entity manager, batch removal that checks every id first, find-or-create,
 * and search for a node in a tree. Ref results are mapped from entity results with toRef. The
 * registration-number methods normalise the number before any lookup, and the path method turns a
 * vehicle's positions into time-ordered points.
 */
package net.obnevex.protos.vehicles.service.impl;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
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
import net.obnevex.protos.vehicles.infra.ref.AvlPositionRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleCategoryRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleGroupRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;
import net.obnevex.protos.vehicles.service.api.AvlVehiclesModule;

import org.springframework.stereotype.Service;

/**
 * The vehicles module over the generic store: each entity class in its own collection, its query's
 * selectors on the fields they name (a vehicle's mileage and a position's timestamp are read in its
 * position info). Every call is made by the principal it is given.
 */
@Service
@AppModule(name = AvlVehiclesModuleId.NAME, moduleType = AppModuleType.MAIN)
@PulledUp
public class AvlVehiclesModuleImpl implements AvlVehiclesModule {
    /**
     * Builds the repositories below and carries out the traced removals in remove.
     */
    private final AppEntityManager entityManager;
    /**
     * One repository per entity kind, each created once in the constructor and then shared by
     * every call of this service.
     */
    private final AppEntityRepo<AvlVehicleManufacturer, AvlVehicleManufacturerRef, AvlVehicleManufacturerQuery> manufacturers;
    private final AppEntityRepo<AvlVehicleModel, AvlVehicleModelRef, AvlVehicleModelQuery> models;
    private final AppEntityRepo<AvlVehicle, AvlVehicleRef, AvlVehicleQuery> vehicles;
    private final AppEntityRepo<AvlVehicleType, AvlVehicleTypeRef, AvlVehicleTypeQuery> types;
    private final AppEntityRepo<AvlPosition, AvlPositionRef, AvlPositionQuery> positions;
    private final AppEntityRepo<AvlVehicleGroup, AvlVehicleGroupRef, AvlVehicleGroupQuery> groups;
    private final AppEntityRepo<AvlVehicleCategory, AvlVehicleCategoryRef, AvlVehicleCategoryQuery> categories;
    private final AppEntityRepo<AvlVehicleDriver, AvlVehicleDriverRef, AvlVehicleDriverQuery> drivers;

    /**
     * Each repo call gets the entity, ref and query classes and a callback b; the callback binds
     * each query selector, taken from b.getQuery(), to the stored field path it filters on, so a
     * condition set on that selector becomes a condition on that field.
     */
    public AvlVehiclesModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        // No selectors are bound for manufacturers; the empty callback is still passed because
        // repo takes one.
        manufacturers = entityManager.repo(AvlVehicleManufacturer.class, AvlVehicleManufacturerRef.class, AvlVehicleManufacturerQuery.class, b -> {
        });
        // Model queries can filter on model number and on the manufacturer and vehicle type refs.
        models = entityManager.repo(AvlVehicleModel.class, AvlVehicleModelRef.class, AvlVehicleModelQuery.class, b -> b
                .whereStringQuerySelector("modelNumber", b.getQuery().whereModelNumber())
                .whereRefQuerySelector("manufacturer", b.getQuery().whereManufacturer())
                .whereRefQuerySelector("vehicleType", b.getQuery().whereVehicleType()));
        // Mileage is filtered at the nested path positionInfo.mileage and the query's driver
        // selector at the field vehicleDriver; the other selectors use the field of the same name.
        vehicles = entityManager.repo(AvlVehicle.class, AvlVehicleRef.class, AvlVehicleQuery.class, b -> b
                .whereStringQuerySelector("registrationNumber", b.getQuery().whereRegistrationNumber())
                .whereStringQuerySelector("engineType", b.getQuery().whereEngineType())
                .whereDoubleQuerySelector("positionInfo.mileage", b.getQuery().whereMileage())
                .whereRefQuerySelector("model", b.getQuery().whereModel())
                .whereRefQuerySelector("vehicleDriver", b.getQuery().whereDriver())
                .whereEnumQuerySelector("status", b.getQuery().whereStatus()));
        // Types, like groups and categories below, bind no selectors of their own.
        types = entityManager.repo(AvlVehicleType.class, AvlVehicleTypeRef.class, AvlVehicleTypeQuery.class, b -> {
        });
        // The timestamp selector filters the nested positionInfo.statusTime as an instant, which
        // is the field the between condition in findPositionWithRequest bounds.
        positions = entityManager.repo(AvlPosition.class, AvlPositionRef.class, AvlPositionQuery.class, b -> b
                .whereRefQuerySelector("vehicle", b.getQuery().whereVehicle())
                .whereInstantQuerySelector("positionInfo.statusTime", b.getQuery().whereTimestamp()));
        groups = entityManager.repo(AvlVehicleGroup.class, AvlVehicleGroupRef.class, AvlVehicleGroupQuery.class, b -> {
        });
        categories = entityManager.repo(AvlVehicleCategory.class, AvlVehicleCategoryRef.class, AvlVehicleCategoryQuery.class, b -> {
        });
        // Drivers can be filtered by their linked user and identity refs.
        drivers = entityManager.repo(AvlVehicleDriver.class, AvlVehicleDriverRef.class, AvlVehicleDriverQuery.class, b -> b
                .whereRefQuerySelector("user", b.getQuery().whereUser())
                .whereRefQuerySelector("identity", b.getQuery().whereIdentity()));
    }

    /**
     * A null ref leads to a lookup with a null id; otherwise only the ref's id is used and its
     * other fields play no part.
     */
    private static <E extends AppEntity> NOptional<E> findByRef(AppEntityRepo<E, ?, ?> repo, AppEntityRef ref) {
        return repo.findById(ref == null ? null : ref.getId());
    }

    /**
     * Adds the name condition to the query given; each caller passes a new query, so no other
     * condition applies. The matching list goes to ofNamedSingleton with the name as its label.
     */
    private static <E extends AppEntity, Q extends AppEntityQuery<Q, ?>> NOptional<E> findByName(AppEntityRepo<E, ?, Q> repo, Q query, String name) {
        return NOptional.ofNamedSingleton(repo.findByQuery(query.whereName().is(name)), name);
    }

    /**
     * Asks for at most one entity, since only whether the list is empty matters; the limit is
     * applied through the query passed in.
     */
    private static <E extends AppEntity, Q extends AppEntityQuery<Q, ?>> boolean exists(AppEntityRepo<E, ?, Q> repo, Q query) {
        return !repo.findByQuery(query.limit(1)).isEmpty();
    }

    /**
     * The entity is loaded first because removeWithTrace takes the entity itself and its
     * repository, not an id; get() is applied to the lookup as is, so the id has to exist.
     */
    private <E extends AppEntity> boolean remove(AppEntityRepo<E, ?, ?> repo, String id, RemoveStrategy strategy) {
        return entityManager.removeWithTrace(repo.findById(id).get(), strategy, repo);
    }

    /**
     * Every id must be found before any is removed.
     */
    private <E extends AppEntity> Map<String, Boolean> removeAll(AppEntityRepo<E, ?, ?> repo, String[] ids) {
        // Lookups only, with their results discarded; doing them all up front means a failing id
        // stops the call before the second loop changes anything.
        for (String id : ids) {
            repo.findById(id).get();
        }
        // LinkedHashMap keeps the ids in the order given; a repeated id keeps one entry. Example:
        // ids [a, b, a] give keys a, b, and a's value comes from the third remove call.
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String id : ids) {
            // Every batch removal uses the default strategy; a caller cannot pick another one for
            // a batch.
            result.put(id, remove(repo, id, RemoveStrategy.DEFAULT));
        }
        return result;
    }

    /**
     * Looks up by id, then by name; when neither finds one, adds a new entity of that name.
     */
    private static <E extends AppEntity, Q extends AppEntityQuery<Q, ?>> NCreated<E> findOrCreate(AppEntityRepo<E, ?, Q> repo, Q query, String name,
            Supplier<E> newEntity) {
        // The name is tried first as an id, so a name equal to an existing entity's id returns
        // that entity before any name match is sought. A found entity is wrapped with ofExisting,
        // which lets the caller tell it apart from a newly added one.
        return repo.findById(name).orElseGetOptionalFrom(() -> findByName(repo, query, name)).map(NCreated::ofExisting).orElseGet(() -> {
            // Only the name is set on the new entity; every other field keeps what the supplier
            // gave it, and the entity returned by addWithTrace is the one wrapped as new.
            E entity = newEntity.get();
            entity.setName(name);
            return NCreated.ofNew(repo.addWithTrace(entity));
        });
    }

    /**
     * The node of the entity with its descendants, in the tree of all entities.
     */
    private static <E extends AppEntity, Q extends AppEntityQuery<Q, ?>> NOptional<AppTreeNode<E>> findNode(AppEntityRepo<E, ?, Q> repo, Q all, String id) {
        // The lookup only checks that the id exists; the tree itself comes from the query all,
        // which each call site creates new with no conditions.
        repo.findById(id).get();
        // The roots of the whole tree; the list is then grown in place and used as a queue.
        List<AppTreeNode<E>> nodes = repo.findTreeByQuery(all);
        // Breadth-first walk: nodes.size() is re-read on each pass, so children appended below are
        // visited after the nodes already listed. Example: roots [A, B] with C under A; A is
        // checked and C appended, giving [A, B, C], then B is checked, then C.
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).getValue().getId().equals(id)) {
                return NOptional.of(nodes.get(i));
            }
            nodes.addAll(nodes.get(i).getChildren());
        }
        // Reached only when no node anywhere in the tree carries the id; the empty result is
        // labelled with that id.
        return NOptional.ofNamedEmpty(id);
    }

    /**
     * Keeps the input order and returns a new list of the same size.
     */
    private static <T, V> List<V> mapAll(List<T> items, Function<T, V> mapper) {
        return items.stream().map(mapper).collect(Collectors.toList());
    }

    @Override
    public AvlVehicleManufacturer addVehicleManufacturer(AppPrincipal principal, AvlVehicleManufacturer d) {
        // The manufacturer is stored as given; the traced add's result is returned to the caller.
        return manufacturers.addWithTrace(d);
    }

    @Override
    public AvlVehicleManufacturer updateVehicleManufacturer(AppPrincipal principal, AvlVehicleManufacturer d) {
        return manufacturers.updateWithTrace(d);
    }

    @Override
    public NOptional<AvlVehicleManufacturer> findVehicleManufacturerByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query) {
        // findOneByQuery returns one manufacturer for the whole query, whatever conditions it
        // holds, not just a name.
        return manufacturers.findOneByQuery(query);
    }

    @Override
    public long countVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery newQuery) {
        // The count is the size of the full loaded list, so its cost grows with the number of
        // matches.
        return manufacturers.findByQuery(newQuery).size();
    }

    @Override
    public boolean existsVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query) {
        // Existence goes through exists, which loads at most one entity instead of counting them
        // all.
        return exists(manufacturers, query);
    }

    @Override
    public boolean removeVehicleManufacturer(AppPrincipal principal, String id, RemoveStrategy strategy) {
        // remove loads the manufacturer first, then hands it to the entity manager with the given
        // strategy.
        return remove(manufacturers, id, strategy);
    }

    @Override
    public Map<String, Boolean> removeVehicleManufacturers(AppPrincipal principal, String[] ids) {
        // All ids are looked up before any is removed; the map holds each id's removal outcome in
        // input order.
        return removeAll(manufacturers, ids);
    }

    @Override
    public NOptional<AvlVehicleManufacturerRef> findVehicleManufacturerRefByName(AppPrincipal principal, String s) {
        // Goes through the public name lookup, so refs and entities by name are found the same
        // way.
        return findVehicleManufacturerByName(principal, s).map(AvlVehicleManufacturer::toRef);
    }

    @Override
    public NOptional<AvlVehicleManufacturerRef> findVehicleManufacturerRefById(AppPrincipal principal, String id) {
        // The found manufacturer is mapped with toRef; an empty lookup stays empty.
        return manufacturers.findById(id).map(AvlVehicleManufacturer::toRef);
    }

    @Override
    public NOptional<AvlVehicleManufacturer> findVehicleManufacturerById(AppPrincipal principal, String id) {
        return manufacturers.findById(id);
    }

    @Override
    public NOptional<AvlVehicleManufacturer> findVehicleManufacturerByRef(AppPrincipal principal, AvlVehicleManufacturerRef ref) {
        // Only the ref's id is used for the lookup.
        return findByRef(manufacturers, ref);
    }

    @Override
    public NOptional<AvlVehicleManufacturer> findVehicleManufacturerByName(AppPrincipal principal, String name) {
        // A new query on each call keeps conditions of earlier lookups out of this one.
        return findByName(manufacturers, new AvlVehicleManufacturerQuery(), name);
    }

    @Override
    public List<AvlVehicleManufacturerRef> findVehicleManufacturerRefsByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query) {
        // One ref per manufacturer found, in the order the repository returned them.
        return mapAll(manufacturers.findByQuery(query), AvlVehicleManufacturer::toRef);
    }

    @Override
    public List<AvlVehicleManufacturer> findVehicleManufacturersByQuery(AppPrincipal principal, AvlVehicleManufacturerQuery query) {
        return manufacturers.findByQuery(query);
    }

    @Override
    public NCreated<AvlVehicleManufacturer> findOrCreateVehicleManufacturer(AppPrincipal principal, String name) {
        // The supplier builds an empty manufacturer, used only when neither the id nor the name
        // matches.
        return findOrCreate(manufacturers, new AvlVehicleManufacturerQuery(), name, AvlVehicleManufacturer::new);
    }

    @Override
    public AvlVehicleModel addVehicleModel(AppPrincipal principal, AvlVehicleModel d) {
        // Adds the model as given through the traced add and returns its result.
        return models.addWithTrace(d);
    }

    @Override
    public AvlVehicleModel updateVehicleModel(AppPrincipal principal, AvlVehicleModel d) {
        return models.updateWithTrace(d);
    }

    @Override
    public boolean removeVehicleModel(AppPrincipal principal, String id, RemoveStrategy strategy) {
        // Removal follows remove: the model is loaded by id, then removed by the entity manager
        // with the chosen strategy.
        return remove(models, id, strategy);
    }

    @Override
    public Map<String, Boolean> removeVehicleModels(AppPrincipal principal, String[] ids) {
        // Batch removal checks every model id before removing any, each with the default strategy.
        return removeAll(models, ids);
    }

    @Override
    public NOptional<AvlVehicleModelRef> findVehicleModelRefByName(AppPrincipal principal, String s) {
        // Shares the name path of findVehicleModelByName, then maps the result with toRef.
        return findVehicleModelByName(principal, s).map(AvlVehicleModel::toRef);
    }

    @Override
    public NOptional<AvlVehicleModelRef> findVehicleModelRefById(AppPrincipal principal, String id) {
        return models.findById(id).map(AvlVehicleModel::toRef);
    }

    @Override
    public NOptional<AvlVehicleModel> findVehicleModelById(AppPrincipal principal, String id) {
        return models.findById(id);
    }

    @Override
    public NOptional<AvlVehicleModel> findVehicleModelByRef(AppPrincipal principal, AvlVehicleModelRef ref) {
        // A null ref gives a lookup with a null id; a set ref is looked up by its id alone.
        return findByRef(models, ref);
    }

    @Override
    public NOptional<AvlVehicleModel> findVehicleModelByName(AppPrincipal principal, String name) {
        // A new model query is given only the name condition by findByName.
        return findByName(models, new AvlVehicleModelQuery(), name);
    }

    @Override
    public List<AvlVehicleModelRef> findVehicleModelRefsByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        return mapAll(models.findByQuery(query), AvlVehicleModel::toRef);
    }

    @Override
    public List<AvlVehicleModel> findVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        return models.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicleModel> findVehicleModelByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // One model for the whole query, which may hold any of the selectors bound in the
        // constructor.
        return models.findOneByQuery(query);
    }

    @Override
    public long countVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // Counts by loading every matching model and taking the list size rather than asking the
        // store for a count.
        return models.findByQuery(query).size();
    }

    @Override
    public boolean existsVehicleModelsByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // Stops after one match, since exists limits the query to one entity.
        return exists(models, query);
    }

    @Override
    public NCreated<AvlVehicleModel> findOrCreateVehicleModel(AppPrincipal principal, String name) {
        // The name is tried as an id, then as a name, and only then is a model named after it
        // added.
        return findOrCreate(models, new AvlVehicleModelQuery(), name, AvlVehicleModel::new);
    }

    @Override
    public NOptional<AppTreeNode<AvlVehicleModel>> findVehicleModelNode(AppPrincipal principal, String id) {
        // Searches the tree of all models, not one narrowed by a query, after checking that the id
        // exists.
        return findNode(models, new AvlVehicleModelQuery(), id);
    }

    @Override
    public List<AppTreeNode<AvlVehicleModelRef>> findVehicleModelsRefsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // Each root node is converted by its own map with toRef, giving a tree of refs in place of
        // a tree of models.
        return mapAll(models.findTreeByQuery(query), n -> n.map(AvlVehicleModel::toRef));
    }

    @Override
    public List<AppTreeNode<AvlVehicleModel>> findVehicleModelsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // The roots of the models tree for the query, returned as the repository gives them.
        return models.findTreeByQuery(query);
    }

    @Override
    public List<AppTreeNode<AvlVehicleModelRef>> findVehicleModelRefsTreeByQuery(AppPrincipal principal, AvlVehicleModelQuery query) {
        // Same result as findVehicleModelsRefsTreeByQuery; both names share that one body.
        return findVehicleModelsRefsTreeByQuery(principal, query);
    }

    @Override
    public AvlVehicle addVehicle(AppPrincipal principal, AvlVehicle d) {
        // Adds the vehicle as given; unlike findOrCreateVehicleByRegistrationNumber, its
        // registration number is not normalised.
        return vehicles.addWithTrace(d);
    }

    @Override
    public AvlVehicle updateVehicle(AppPrincipal principal, AvlVehicle d) {
        // Updates as given, so a registration number set here is stored without formatting.
        return vehicles.updateWithTrace(d);
    }

    @Override
    public boolean removeVehicle(AppPrincipal principal, String id, RemoveStrategy strategy) {
        // The vehicle has to exist, since remove loads it before the traced removal.
        return remove(vehicles, id, strategy);
    }

    @Override
    public Map<String, Boolean> removeVehicles(AppPrincipal principal, String[] ids) {
        // All vehicle ids are looked up first; outcomes come back per id in the order given.
        return removeAll(vehicles, ids);
    }

    @Override
    public NOptional<AvlVehicleRef> findVehicleRefByName(AppPrincipal principal, String s) {
        // By name, then mapped to a ref; the registration number plays no part.
        return findVehicleByName(principal, s).map(AvlVehicle::toRef);
    }

    @Override
    public NOptional<AvlVehicleRef> findVehicleRefById(AppPrincipal principal, String id) {
        // The ref is built from the loaded vehicle, so a missing id yields an empty optional.
        return vehicles.findById(id).map(AvlVehicle::toRef);
    }

    @Override
    public NOptional<AvlVehicle> findVehicleById(AppPrincipal principal, String id) {
        return vehicles.findById(id);
    }

    @Override
    public NOptional<AvlVehicle> findVehicleByRef(AppPrincipal principal, AvlVehicleRef ref) {
        // Uses only the id carried by the ref.
        return findByRef(vehicles, ref);
    }

    @Override
    public NOptional<AvlVehicle> findVehicleByName(AppPrincipal principal, String name) {
        // Matches the vehicle's name, not its registration number;
        // findOrCreateVehicleByRegistrationNumber sets both to the same value for the vehicles it
        // creates.
        return findByName(vehicles, new AvlVehicleQuery(), name);
    }

    @Override
    public List<AvlVehicleRef> findVehicleRefsByQuery(AppPrincipal principal, AvlVehicleQuery query) {
        // One ref per vehicle found, in the repository's order.
        return mapAll(vehicles.findByQuery(query), AvlVehicle::toRef);
    }

    @Override
    public List<AvlVehicle> findVehiclesByQuery(AppPrincipal principal, AvlVehicleQuery query) {
        return vehicles.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicle> findVehicleByQuery(AppPrincipal principal, AvlVehicleQuery query) {
        // Returns one vehicle for the query, e.g. one narrowed by registration number or status.
        return vehicles.findOneByQuery(query);
    }

    @Override
    public NCreated<AvlVehicle> findOrCreateVehicle(AppPrincipal principal, String name) {
        // A vehicle created here gets only its name; its registration number is not set by this
        // path.
        return findOrCreate(vehicles, new AvlVehicleQuery(), name, AvlVehicle::new);
    }

    @Override
    public Boolean addVehicleType(AppPrincipal principal, AvlVehicleType d) {
        // Returns true when the traced add gives back a value; the added type itself is not
        // returned to the caller.
        return types.addWithTrace(d) != null;
    }

    @Override
    public Boolean updateVehicleType(AppPrincipal principal, AvlVehicleType d) {
        // Same rule as the add: true when the traced update returns a value.
        return types.updateWithTrace(d) != null;
    }

    @Override
    public Boolean removeVehicleType(AppPrincipal principal, String id, RemoveStrategy strategy) {
        // The boolean from remove is boxed into the Boolean the interface declares.
        return remove(types, id, strategy);
    }

    @Override
    public long countVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery newQuery) {
        // The count is the size of the loaded list of matching types.
        return types.findByQuery(newQuery).size();
    }

    @Override
    public boolean existsVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery newQuery) {
        // True when a query limited to one entity finds a type.
        return exists(types, newQuery);
    }

    @Override
    public Map<String, Boolean> removeVehicleTypes(AppPrincipal p, String[] ids) {
        // Every type id is checked before removal; the default strategy applies to each.
        return removeAll(types, ids);
    }

    @Override
    public NOptional<AvlVehicleTypeRef> findVehicleTypeRefByName(AppPrincipal p, String s) {
        // Goes through findVehicleTypeByName, then maps with toRef.
        return findVehicleTypeByName(p, s).map(AvlVehicleType::toRef);
    }

    @Override
    public NOptional<AvlVehicleTypeRef> findVehicleTypeRefById(AppPrincipal p, String id) {
        return types.findById(id).map(AvlVehicleType::toRef);
    }

    @Override
    public NOptional<AvlVehicleType> findVehicleTypeById(AppPrincipal p, String id) {
        return types.findById(id);
    }

    @Override
    public NOptional<AvlVehicleType> findVehicleTypeByRef(AppPrincipal p, AvlVehicleTypeRef ref) {
        // A null ref leads to a lookup with a null id.
        return findByRef(types, ref);
    }

    @Override
    public NOptional<AvlVehicleType> findVehicleTypeByName(AppPrincipal p, String name) {
        // A new type query gets the name condition only.
        return findByName(types, new AvlVehicleTypeQuery(), name);
    }

    @Override
    public List<AvlVehicleTypeRef> findVehicleTypeRefsByQuery(AppPrincipal p, AvlVehicleTypeQuery query) {
        return mapAll(types.findByQuery(query), AvlVehicleType::toRef);
    }

    @Override
    public List<AvlVehicleType> findVehicleTypesByQuery(AppPrincipal p, AvlVehicleTypeQuery query) {
        return types.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicleType> findVehicleTypeByQuery(AppPrincipal p, AvlVehicleTypeQuery query) {
        // One type for the query as given.
        return types.findOneByQuery(query);
    }

    @Override
    public NCreated<AvlVehicleType> findOrCreateVehicleType(AppPrincipal p, String name) {
        // The name is tried as an id first; a type is added only when neither lookup matches.
        return findOrCreate(types, new AvlVehicleTypeQuery(), name, AvlVehicleType::new);
    }

    @Override
    public List<AppTreeNode<AvlVehicleTypeRef>> findVehicleTypeRefsTreeByQuery(AppPrincipal p, AvlVehicleTypeQuery query) {
        // Each root of the queried type tree is mapped through its node's map with toRef.
        return mapAll(types.findTreeByQuery(query), n -> n.map(AvlVehicleType::toRef));
    }

    @Override
    public NOptional<AppTreeNode<AvlVehicleType>> findVehicleTypeNode(AppPrincipal p, String id) {
        // Searches the whole type tree breadth-first for the id, after checking that the id
        // exists.
        return findNode(types, new AvlVehicleTypeQuery(), id);
    }

    @Override
    public List<AppTreeNode<AvlVehicleType>> findVehicleTypesTreeByQuery(AppPrincipal p, AvlVehicleTypeQuery query) {
        // Roots of the type tree narrowed by the query.
        return types.findTreeByQuery(query);
    }

    /**
     * The number without the blanks around it, in capitals; a blank number is none.
     */
    @Override
    public String formatRegistrationNumber(String registrationNumber) {
        // Example: "  ab-123 " becomes "AB-123"; null or only whitespace gives null.
        return NBlankable.isBlank(registrationNumber) ? null : registrationNumber.trim().toUpperCase();
    }

    /**
     * The vehicle with that (formatted) registration number, or a new one named after it; none for
     * a blank number.
     */
    @Override
    public NOptional<NCreated<AvlVehicle>> findOrCreateVehicleByRegistrationNumber(AppPrincipal p, String regNumber) {
        // Normalising first means the lookup and the stored value use one form, so " ab12" and
        // "AB12" find the same vehicle.
        String number = formatRegistrationNumber(regNumber);
        if (number == null) {
            // A blank number creates nothing; the result is an empty optional labelled
            // "registration number".
            return NOptional.ofNamedEmpty("registration number");
        }
        // Looks up by the registration number field only, not by id or name as findOrCreate does;
        // a found vehicle is wrapped as existing, and the outer optional is never empty on this
        // path.
        return NOptional.of(vehicles.findOneByQuery(new AvlVehicleQuery().whereRegistrationNumber().is(number)).map(NCreated::ofExisting).orElseGet(() -> {
            AvlVehicle vehicle = new AvlVehicle();
            // The new vehicle's name and registration number are both the formatted number, e.g.
            // "AB12" for the input " ab12".
            vehicle.setName(number);
            vehicle.setRegistrationNumber(number);
            return NCreated.ofNew(vehicles.addWithTrace(vehicle));
        }));
    }

    /**
     * The points of the vehicle's positions from the lower bound to the upper one (a missing bound
     * leaves that side open), in time order; positions with no GPS reading have no point.
     */
    @Override
    public List<AvlLatLng> findPositionWithRequest(AppPrincipal p, AvlPathRequest request) {
        // The vehicle comes from the request's ref when one is set, else from its plain id; get()
        // is applied directly, so the vehicle has to exist for a path to be built.
        AvlVehicle vehicle = findVehicleById(p, request.getVehicle() != null ? request.getVehicle().getId() : request.getVehicleId()).get();
        // Positions are bounded on the vehicle ref and on the timestamp selector, which the
        // constructor binds to positionInfo.statusTime. Ordering is done here, after the fetch,
        // rather than by the query; positions with no status time come first because of
        // nullsFirst. Example: times 10:05, none, 10:00 give the order none, 10:00, 10:05.
        return findPositionsByQuery(p, new AvlPositionQuery().whereVehicle().is(vehicle.toRef())
                .whereTimestamp().between(request.getLowerBound(), request.getUpperBound())).stream()
                .map(AvlPosition::getPositionInfo)
                .filter(info -> info.getGps() != null)
                .sorted(Comparator.comparing(info -> info.getStatusTime(), Comparator.nullsFirst(Comparator.naturalOrder())))
                .map(info -> {
                    // Each point copies latitude and longitude from the GPS reading; the filter
                    // above has already dropped entries whose reading is null.
                    AvlLatLng point = new AvlLatLng();
                    point.setLat(info.getGps().getLatitude());
                    point.setLng(info.getGps().getLongitude());
                    return point;
                }).collect(Collectors.toList());
    }

    @Override
    public List<AvlPosition> findPositionsByQuery(AppPrincipal p, AvlPositionQuery q) {
        // Positions for the query, with vehicle and timestamp filters available through the
        // selectors bound in the constructor.
        return positions.findByQuery(q);
    }

    @Override
    public NOptional<AvlPosition> findPositionByQuery(AppPrincipal p, AvlPositionQuery q) {
        // One position for the query as given.
        return positions.findOneByQuery(q);
    }

    @Override
    public Boolean addVehicleGroup(AppPrincipal p, AvlVehicleGroup d) {
        // True when the traced add of the group returns a value.
        return groups.addWithTrace(d) != null;
    }

    @Override
    public Boolean updateVehicleGroup(AppPrincipal p, AvlVehicleGroup d) {
        // True when the traced update of the group returns a value.
        return groups.updateWithTrace(d) != null;
    }

    @Override
    public Boolean removeVehicleGroup(AppPrincipal p, String id, RemoveStrategy strategy) {
        // The group is loaded before removal, so the id has to exist.
        return remove(groups, id, strategy);
    }

    @Override
    public long countVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery newQuery) {
        // Counts groups by loading the full list of matches.
        return groups.findByQuery(newQuery).size();
    }

    @Override
    public boolean existsVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery newQuery) {
        // Existence is decided on a query limited to one group.
        return exists(groups, newQuery);
    }

    @Override
    public Map<String, Boolean> removeVehicleGroups(AppPrincipal p, String[] ids) {
        // All group ids are checked before any is removed, each with the default strategy.
        return removeAll(groups, ids);
    }

    @Override
    public NOptional<AvlVehicleGroupRef> findVehicleGroupRefByName(AppPrincipal p, String s) {
        // Shares the name lookup, then maps with toRef.
        return findVehicleGroupByName(p, s).map(AvlVehicleGroup::toRef);
    }

    @Override
    public NOptional<AvlVehicleGroupRef> findVehicleGroupRefById(AppPrincipal p, String id) {
        return groups.findById(id).map(AvlVehicleGroup::toRef);
    }

    @Override
    public NOptional<AvlVehicleGroup> findVehicleGroupById(AppPrincipal p, String id) {
        // Plain lookup by id in the groups repository.
        return groups.findById(id);
    }

    @Override
    public NOptional<AvlVehicleGroup> findVehicleGroupByRef(AppPrincipal p, AvlVehicleGroupRef ref) {
        // Only the ref's id is used.
        return findByRef(groups, ref);
    }

    @Override
    public NOptional<AvlVehicleGroup> findVehicleGroupByName(AppPrincipal p, String name) {
        // Name condition on a new group query.
        return findByName(groups, new AvlVehicleGroupQuery(), name);
    }

    @Override
    public List<AvlVehicleGroupRef> findVehicleGroupRefsByQuery(AppPrincipal p, AvlVehicleGroupQuery query) {
        // One ref per group, in the repository's order.
        return mapAll(groups.findByQuery(query), AvlVehicleGroup::toRef);
    }

    @Override
    public List<AvlVehicleGroup> findVehicleGroupsByQuery(AppPrincipal p, AvlVehicleGroupQuery query) {
        return groups.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicleGroup> findVehicleGroupByQuery(AppPrincipal p, AvlVehicleGroupQuery query) {
        // One group for the query as given.
        return groups.findOneByQuery(query);
    }

    @Override
    public NCreated<AvlVehicleGroup> findOrCreateVehicleGroup(AppPrincipal p, String name) {
        // A group named after the input is added only if neither the id nor the name lookup finds
        // one.
        return findOrCreate(groups, new AvlVehicleGroupQuery(), name, AvlVehicleGroup::new);
    }

    @Override
    public List<AppTreeNode<AvlVehicleGroupRef>> findVehicleGroupRefsTreeByQuery(AppPrincipal p, AvlVehicleGroupQuery query) {
        // Each root group node is converted to a ref node with toRef.
        return mapAll(groups.findTreeByQuery(query), n -> n.map(AvlVehicleGroup::toRef));
    }

    @Override
    public NOptional<AppTreeNode<AvlVehicleGroup>> findVehicleGroupNode(AppPrincipal p, String id) {
        // Searches the full group tree, breadth-first, for the id.
        return findNode(groups, new AvlVehicleGroupQuery(), id);
    }

    @Override
    public List<AppTreeNode<AvlVehicleGroup>> findVehicleGroupsTreeByQuery(AppPrincipal p, AvlVehicleGroupQuery query) {
        // Roots of the group tree narrowed by the query.
        return groups.findTreeByQuery(query);
    }

    @Override
    public Boolean addVehicleCategory(AppPrincipal p, AvlVehicleCategory d) {
        // True when the traced add of the category returns a value.
        return categories.addWithTrace(d) != null;
    }

    @Override
    public Boolean updateVehicleCategory(AppPrincipal p, AvlVehicleCategory d) {
        // True when the traced update of the category returns a value.
        return categories.updateWithTrace(d) != null;
    }

    @Override
    public Boolean removeVehicleCategory(AppPrincipal p, String id, RemoveStrategy strategy) {
        // The category must exist; it is loaded, then removed with the given strategy.
        return remove(categories, id, strategy);
    }

    @Override
    public long countCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery newQuery) {
        // Counts categories by the size of the loaded list.
        return categories.findByQuery(newQuery).size();
    }

    @Override
    public boolean existsCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery newQuery) {
        // True if a query limited to one category finds any.
        return exists(categories, newQuery);
    }

    @Override
    public Map<String, Boolean> removeVehicleCategories(AppPrincipal p, String[] ids) {
        // Checks every category id before removing any of them.
        return removeAll(categories, ids);
    }

    @Override
    public NOptional<AvlVehicleCategoryRef> findVehicleCategoryRefByName(AppPrincipal p, String s) {
        // Name lookup first, then toRef on the result.
        return findVehicleCategoryByName(p, s).map(AvlVehicleCategory::toRef);
    }

    @Override
    public NOptional<AvlVehicleCategoryRef> findVehicleCategoryRefById(AppPrincipal p, String id) {
        return categories.findById(id).map(AvlVehicleCategory::toRef);
    }

    @Override
    public NOptional<AvlVehicleCategory> findVehicleCategoryById(AppPrincipal p, String id) {
        return categories.findById(id);
    }

    @Override
    public NOptional<AvlVehicleCategory> findVehicleCategoryByRef(AppPrincipal p, AvlVehicleCategoryRef ref) {
        // A null ref gives a lookup with a null id.
        return findByRef(categories, ref);
    }

    @Override
    public NOptional<AvlVehicleCategory> findVehicleCategoryByName(AppPrincipal p, String name) {
        // A new category query with only the name condition.
        return findByName(categories, new AvlVehicleCategoryQuery(), name);
    }

    @Override
    public List<AvlVehicleCategoryRef> findVehicleCategoryRefsByQuery(AppPrincipal p, AvlVehicleCategoryQuery query) {
        // One ref per category found.
        return mapAll(categories.findByQuery(query), AvlVehicleCategory::toRef);
    }

    @Override
    public List<AvlVehicleCategory> findVehicleCategoriesByQuery(AppPrincipal p, AvlVehicleCategoryQuery query) {
        return categories.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicleCategory> findVehicleCategoryByQuery(AppPrincipal p, AvlVehicleCategoryQuery query) {
        return categories.findOneByQuery(query);
    }

    @Override
    public NCreated<AvlVehicleCategory> findOrCreateVehicleCategory(AppPrincipal p, String name) {
        // The id lookup comes before the name lookup; creation comes last.
        return findOrCreate(categories, new AvlVehicleCategoryQuery(), name, AvlVehicleCategory::new);
    }

    @Override
    public List<AppTreeNode<AvlVehicleCategoryRef>> findVehicleCategoryRefsTreeByQuery(AppPrincipal p, AvlVehicleCategoryQuery query) {
        // Maps each root category node to a ref node with toRef.
        return mapAll(categories.findTreeByQuery(query), n -> n.map(AvlVehicleCategory::toRef));
    }

    @Override
    public NOptional<AppTreeNode<AvlVehicleCategory>> findVehicleCategoryNode(AppPrincipal p, String id) {
        // Finds the node among all categories, not only those of a query.
        return findNode(categories, new AvlVehicleCategoryQuery(), id);
    }

    @Override
    public List<AppTreeNode<AvlVehicleCategory>> findVehicleCategoriesTreeByQuery(AppPrincipal p, AvlVehicleCategoryQuery query) {
        // Roots of the category tree for the query.
        return categories.findTreeByQuery(query);
    }

    @Override
    public Boolean addVehicleDriver(AppPrincipal p, AvlVehicleDriver d) {
        // True when the traced add of the driver returns a value.
        return drivers.addWithTrace(d) != null;
    }

    @Override
    public Boolean updateVehicleDriver(AppPrincipal p, AvlVehicleDriver d) {
        // True when the traced update of the driver returns a value.
        return drivers.updateWithTrace(d) != null;
    }

    @Override
    public boolean removeVehicleDriver(AppPrincipal p, String id, RemoveStrategy strategy) {
        // Returns a primitive boolean, while types, groups and categories return a boxed Boolean
        // from the same helper.
        return remove(drivers, id, strategy);
    }

    @Override
    public Map<String, Boolean> removeVehicleDrivers(AppPrincipal p, String[] ids) {
        // All driver ids are checked before any is removed.
        return removeAll(drivers, ids);
    }

    @Override
    public NOptional<AvlVehicleDriverRef> findVehicleDriverRefByName(AppPrincipal p, String s) {
        // Driver refs by name share the entity name lookup.
        return findVehicleDriverByName(p, s).map(AvlVehicleDriver::toRef);
    }

    @Override
    public NOptional<AvlVehicleDriverRef> findVehicleDriverRefById(AppPrincipal p, String id) {
        return drivers.findById(id).map(AvlVehicleDriver::toRef);
    }

    @Override
    public NOptional<AvlVehicleDriver> findVehicleDriverById(AppPrincipal p, String id) {
        return drivers.findById(id);
    }

    @Override
    public NOptional<AvlVehicleDriver> findVehicleDriverByRef(AppPrincipal p, AvlVehicleDriverRef ref) {
        // Only the ref's id is looked up.
        return findByRef(drivers, ref);
    }

    @Override
    public NOptional<AvlVehicleDriver> findVehicleDriverByName(AppPrincipal p, String name) {
        // A new driver query gets the name condition only.
        return findByName(drivers, new AvlVehicleDriverQuery(), name);
    }

    @Override
    public List<AvlVehicleDriverRef> findVehicleDriverRefsByQuery(AppPrincipal p, AvlVehicleDriverQuery query) {
        // One ref per driver found, in the repository's order.
        return mapAll(drivers.findByQuery(query), AvlVehicleDriver::toRef);
    }

    @Override
    public List<AvlVehicleDriver> findVehicleDriversByQuery(AppPrincipal p, AvlVehicleDriverQuery query) {
        return drivers.findByQuery(query);
    }

    @Override
    public NOptional<AvlVehicleDriver> findVehicleDriverByQuery(AppPrincipal p, AvlVehicleDriverQuery query) {
        // One driver for the query, which may filter on its user or identity refs as bound in the
        // constructor.
        return drivers.findOneByQuery(query);
    }
}

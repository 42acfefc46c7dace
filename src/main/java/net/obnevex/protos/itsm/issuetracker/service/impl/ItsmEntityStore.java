/*
 * Puts one repository behind the generic entity manager so that each tracker collection gets the
 * same reads, writes and find-or-create logic. Lookups by id, removals and tree nodes go through
 * the manager with the entity's class name, while query reads and writes go straight to the
 * repository. Every write the store makes passes through add or update, so the traced callback
 * also sees entities created by findOrCreate and findOrCreatePath. Each ref this store returns is
 * built from a found entity through toRef.
 */
package net.obnevex.protos.itsm.issuetracker.service.impl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

/**
 * The operations that the tracker's entities share over their store. A name is looked up within
 * an issue type for the entities given an {@code issueTypeSelector}, and within its parent when a
 * tree is found or created by a path of names ("a/b"). Each add, update, removal and unremoval is
 * handed to {@code traced} with its action.
 */
class ItsmEntityStore<E extends AppEntity, R extends AppEntityRef, Q extends AppEntityQuery<Q, R>> {
    private final AppEntityManager entityManager;
    private final AppEntityRepo<E, R, Q> repo;
    /**
     * Simple class name of the entity type; it is passed to every manager call and prefixed to the
     * label of name lookups.
     */
    private final String entityName;
    /**
     * Called once per created entity and once in the constructor to learn the class name.
     */
    private final Supplier<E> newEntity;
    private final Supplier<Q> newQuery;
    /**
     * Picks the issue-type field of a query; null for stores whose name lookups take no issue type
     * into account.
     */
    private final Function<Q, AppRefQuerySelector<ItsmIssueTypeRef, Q>> issueTypeSelector;
    /**
     * Gets the action word and the entity after each successful write; it runs synchronously
     * inside the write call.
     */
    private final BiConsumer<String, E> traced;

    ItsmEntityStore(AppEntityManager entityManager, AppEntityRepo<E, R, Q> repo, Supplier<E> newEntity, Supplier<Q> newQuery,
            Function<Q, AppRefQuerySelector<ItsmIssueTypeRef, Q>> issueTypeSelector, BiConsumer<String, E> traced) {
        this.entityManager = entityManager;
        this.repo = repo;
        this.newEntity = newEntity;
        // Calls the supplier once only to read the class, so an ItsmIssue::new supplier gives
        // "ItsmIssue"; the instance made here is dropped.
        this.entityName = newEntity.get().getClass().getSimpleName();
        this.newQuery = newQuery;
        this.issueTypeSelector = issueTypeSelector;
        this.traced = traced;
    }

    @SuppressWarnings("unchecked")
    private R ref(E entity) {
        // Unchecked: it relies on toRef returning the store's ref type R, and through erasure a
        // mismatch surfaces only where a caller uses the result as R.
        return (R) entity.toRef();
    }

    E add(E value) {
        // The callback gets the value the repository hands back after the write, not the argument.
        E added = repo.addWithTrace(value);
        traced.accept("add", added);
        return added;
    }

    E update(E value) {
        E updated = repo.updateWithTrace(value);
        traced.accept("update", updated);
        return updated;
    }

    boolean remove(String id, RemoveStrategy removeStrategy) {
        // Read before removing, so the trace still receives the entity as it was before the
        // manager removed it.
        E removed = byId(id).get();
        boolean result = entityManager.removeById(repo, id, removeStrategy, entityName);
        // Only a removal that the manager reports as done is traced.
        if (result) {
            traced.accept("remove", removed);
        }
        return result;
    }

    Map<String, Boolean> removeAll(String[] ids) {
        // Keyed by id in call order; an id given twice keeps one entry, so it is traced at most
        // once.
        Map<String, E> removed = new LinkedHashMap<>();
        for (String id : ids) {
            NOptional<E> found = byId(id);
            // Ids that find no entity are left out here and so are never traced, whatever the
            // manager reports for them.
            if (found.isPresent()) {
                removed.put(id, found.get());
            }
        }
        Map<String, Boolean> result = entityManager.removeAllById(repo, ids, entityName);
        removed.forEach((id, e) -> {
            // Boolean.TRUE.equals counts a missing or null entry as not removed. Example: ids a
            // and b, only a found, result {a=true, b=false}: one "remove" trace, for a.
            if (Boolean.TRUE.equals(result.get(id))) {
                traced.accept("remove", e);
            }
        });
        return result;
    }

    /**
     * Brings back each removed entity of those ids: false for an id that names none.
     */
    Map<String, Boolean> unremoveAll(String[] ids) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String id : ids) {
            // Each id is unremoved on its own, and the entity is read back only after success, so
            // the trace sees it restored.
            boolean unremoved = repo.unremoveById(id);
            if (unremoved) {
                traced.accept("unremove", byId(id).get());
            }
            // A repeated id is unremoved again and its later result overwrites the earlier one in
            // the map.
            result.put(id, unremoved);
        }
        return result;
    }

    NOptional<E> byId(String id) {
        return entityManager.findById(repo, id, entityName);
    }

    NOptional<R> refById(String id) {
        return byId(id).map(this::ref);
    }

    private Q named(String name, ItsmIssueTypeRef issueType) {
        // A fresh query per call, so one lookup's filters never carry into the next.
        Q query = newQuery.get().whereName().is(name);
        // Without a selector the issueType argument is not used at all, as for the issue and type
        // stores.
        return issueTypeSelector == null ? query : issueTypeSelector.apply(query).is(issueType);
    }

    NOptional<E> byName(String name, ItsmIssueTypeRef issueType) {
        // The label joins class and name, e.g. "ItsmIssueLabel bug", for the optional built from
        // the list of matches.
        return NOptional.ofNamedSingleton(find(named(name, issueType)), entityName + " " + name);
    }

    NOptional<R> refByName(String name, ItsmIssueTypeRef issueType) {
        return byName(name, issueType).map(this::ref);
    }

    List<E> find(Q query) {
        return repo.findByQuery(query);
    }

    List<R> refs(Q query) {
        return find(query).stream().map(this::ref).collect(Collectors.toList());
    }

    AppPaginated<E> paginated(Q query) {
        return repo.findPaginatedByQuery(query);
    }

    List<AppTreeNode<E>> tree(Q query) {
        return repo.findTreeByQuery(query);
    }

    List<AppTreeNode<R>> treeRefs(Q query) {
        return tree(query).stream().map(n -> n.map(this::ref)).collect(Collectors.toList());
    }

    NOptional<AppTreeNode<E>> node(String id) {
        // The manager gets a fresh query alongside the id.
        return entityManager.findNode(repo, newQuery.get(), id, entityName);
    }

    /**
     * The entity of that id, else the one of that name (in the issue type), else a new one of that
     * name that {@code init} completes.
     */
    NCreated<E> findOrCreate(String idOrName, ItsmIssueTypeRef issueType, Consumer<E> init) {
        // The order is id, then name within the type, then create. Only the create branch calls
        // add and so the trace, and the same string serves as the lookup id and as the new
        // entity's name.
        return byId(idOrName).orElseGetOptionalFrom(() -> byName(idOrName, issueType)).map(NCreated::ofExisting)
                .orElseGet(() -> NCreated.ofNew(add(created(idOrName, init))));
    }

    private E created(String name, Consumer<E> init) {
        E entity = newEntity.get();
        // The name is set before init runs, so an init that sets the name itself wins.
        entity.setName(name);
        init.accept(entity);
        return entity;
    }

    /**
     * The tree entity of that id, else the last of the path's names, each found or created under
     * the one before it (the first at the root).
     */
    @SuppressWarnings("unchecked")
    NCreated<E> findOrCreatePath(String path, ItsmIssueTypeRef issueType, Consumer<E> init) {
        // The whole path is first tried as an id, so an existing id returns that entity even if it
        // contains slashes.
        NOptional<E> found = byId(path);
        if (found.isPresent()) {
            return NCreated.ofExisting(found.get());
        }
        NCreated<E> last = null;
        // Example "a/b": "a" is looked up under no parent and created if absent, then "b" is
        // looked up under a's ref. A path made only of slashes splits to no names, the loop never
        // runs and null is returned.
        for (String name : path.split("/")) {
            R parent = last == null ? null : ref(last.get());
            // The following cast needs Q to be a tree query; any other query type fails there with
            // ClassCastException.
            Q query = named(name, issueType);
            ((AppTreeEntityQuery<?, R>) query).whereParent().is(parent);
            // init.andThen runs the caller's init first and sets the parent last, so the parent
            // cannot be overridden. Each created level goes through add and is traced, and parent
            // is captured for this iteration only.
            last = NOptional.ofNamedSingleton(find(query), name).map(NCreated::ofExisting)
                    .orElseGet(() -> NCreated.ofNew(add(created(name, init.andThen(e -> ((AppTreeEntity) e).setParent(parent))))));
        }
        // The entity for the last name, marked as existing or new by that level alone, even if
        // earlier levels were created.
        return last;
    }
}

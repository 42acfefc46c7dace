/*
 * Implements the Inventory service as a Spring bean over the core AppEntityManager. The
 * constructor obtains one repository per entity kind from the manager, and every method then
 * delegates: adds and updates go straight to the kind's repository through its trace variants,
 * while removals and id or name lookups go through the manager, which receives the repository plus
 * a fixed label for the kind. Reference lists are derived from the full entity lists by mapping
 * each entity through toRef. The four kinds follow identical code, differing only in repository,
 * query class and label.
 */
package net.obnevex.protos.inventory.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.inventory.infra.entity.InvrMovement;
import net.obnevex.protos.inventory.infra.entity.InvrMovementOp;
import net.obnevex.protos.inventory.infra.entity.InvrMovementPiece;
import net.obnevex.protos.inventory.infra.entity.InvrProductStore;
import net.obnevex.protos.inventory.infra.query.InvrMovementOpQuery;
import net.obnevex.protos.inventory.infra.query.InvrMovementPieceQuery;
import net.obnevex.protos.inventory.infra.query.InvrMovementQuery;
import net.obnevex.protos.inventory.infra.query.InvrProductStoreQuery;
import net.obnevex.protos.inventory.infra.ref.InvrMovementOpRef;
import net.obnevex.protos.inventory.infra.ref.InvrMovementPieceRef;
import net.obnevex.protos.inventory.infra.ref.InvrMovementRef;
import net.obnevex.protos.inventory.infra.ref.InvrProductStoreRef;
import net.obnevex.protos.inventory.service.api.InvrInventoryModule;

import org.springframework.stereotype.Service;

/**
 * The Inventory module: movements, movement pieces, product stores and movement ops are stored
 * through the core under their own class.
 */
@Service
@AppModule(name = "Inventory", moduleType = AppModuleType.MAIN)
@PulledUp
public class InvrInventoryModuleImpl implements InvrInventoryModule {
    /**
     * Kept after construction because removals and id or name lookups are routed through the
     * manager, which is given the repository as an argument.
     */
    private final AppEntityManager entityManager;
    /**
     * One repository per kind, resolved once in the constructor and shared by every call; typed by
     * entity, ref and query so each lookup returns the matching classes.
     */
    private final AppEntityRepo<InvrMovement, InvrMovementRef, InvrMovementQuery> movements;
    private final AppEntityRepo<InvrMovementPiece, InvrMovementPieceRef, InvrMovementPieceQuery> movementPieces;
    private final AppEntityRepo<InvrProductStore, InvrProductStoreRef, InvrProductStoreQuery> productStores;
    private final AppEntityRepo<InvrMovementOp, InvrMovementOpRef, InvrMovementOpQuery> movementOps;

    /**
     * The only constructor, so Spring injects the AppEntityManager here; all four repositories are
     * resolved before any method can run.
     */
    public InvrInventoryModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        movements = entityManager.repo(InvrMovement.class);
        movementPieces = entityManager.repo(InvrMovementPiece.class);
        productStores = entityManager.repo(InvrProductStore.class);
        movementOps = entityManager.repo(InvrMovementOp.class);
    }

    @Override
    public InvrMovement addMovement(InvrMovement value) {
        // Returns the repository's result rather than the argument, so callers use what comes
        // back.
        return movements.addWithTrace(value);
    }

    @Override
    public InvrMovement updateMovement(InvrMovement value) {
        return movements.updateWithTrace(value);
    }

    @Override
    public boolean removeMovement(String id, RemoveStrategy removeStrategy) {
        // The label "Movement" is passed to all four manager calls for this kind; the strategy is
        // passed through unchanged.
        return entityManager.removeById(movements, id, removeStrategy, "Movement");
    }

    @Override
    public Map<String, Boolean> removeMovements(String[] ids) {
        // Batch removal passes no strategy and returns the manager's map exactly as it comes back.
        return entityManager.removeAllById(movements, ids, "Movement");
    }

    @Override
    public NOptional<InvrMovement> findMovementById(String id) {
        return entityManager.findById(movements, id, "Movement");
    }

    @Override
    public NOptional<InvrMovement> findMovementByName(String name) {
        // A new, empty InvrMovementQuery is built on every call and given to the manager with the
        // name, so no query state carries over between lookups.
        return entityManager.findByName(movements, new InvrMovementQuery(), name, "Movement");
    }

    @Override
    public List<InvrMovementRef> findMovementRefsByQuery(InvrMovementQuery query) {
        // Reuses findMovementsByQuery, so the refs match the entity list one for one and in the
        // same order; no ref is null, since InvrMovementRef.of returns null only for a null
        // entity. An empty entity list gives an empty ref list.
        return findMovementsByQuery(query).stream().map(InvrMovement::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrMovement> findMovementsByQuery(InvrMovementQuery query) {
        // Filtering is left wholly to the repository; the query is passed on as given.
        return movements.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrMovement> findPaginatedMovementsByQuery(InvrMovementQuery query) {
        // The repository builds the AppPaginated result from the query as given.
        return movements.findPaginatedByQuery(query);
    }

    /**
     * Movement pieces: the same delegation as movements, through the movementPieces repository and
     * the label "Movement Piece".
     */
    @Override
    public InvrMovementPiece addMovementPiece(InvrMovementPiece value) {
        return movementPieces.addWithTrace(value);
    }

    @Override
    public InvrMovementPiece updateMovementPiece(InvrMovementPiece value) {
        return movementPieces.updateWithTrace(value);
    }

    @Override
    public boolean removeMovementPiece(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(movementPieces, id, removeStrategy, "Movement Piece");
    }

    @Override
    public Map<String, Boolean> removeMovementPieces(String[] ids) {
        return entityManager.removeAllById(movementPieces, ids, "Movement Piece");
    }

    @Override
    public NOptional<InvrMovementPiece> findMovementPieceById(String id) {
        return entityManager.findById(movementPieces, id, "Movement Piece");
    }

    @Override
    public NOptional<InvrMovementPiece> findMovementPieceByName(String name) {
        return entityManager.findByName(movementPieces, new InvrMovementPieceQuery(), name, "Movement Piece");
    }

    @Override
    public List<InvrMovementPieceRef> findMovementPieceRefsByQuery(InvrMovementPieceQuery query) {
        // Same derivation as findMovementRefsByQuery: one InvrMovementPieceRef per entity, in list
        // order.
        return findMovementPiecesByQuery(query).stream().map(InvrMovementPiece::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrMovementPiece> findMovementPiecesByQuery(InvrMovementPieceQuery query) {
        return movementPieces.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrMovementPiece> findPaginatedMovementPiecesByQuery(InvrMovementPieceQuery query) {
        return movementPieces.findPaginatedByQuery(query);
    }

    /**
     * Product stores: the same delegation, through the productStores repository and the label
     * "Product Store".
     */
    @Override
    public InvrProductStore addProductStore(InvrProductStore value) {
        return productStores.addWithTrace(value);
    }

    @Override
    public InvrProductStore updateProductStore(InvrProductStore value) {
        return productStores.updateWithTrace(value);
    }

    @Override
    public boolean removeProductStore(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(productStores, id, removeStrategy, "Product Store");
    }

    @Override
    public Map<String, Boolean> removeProductStores(String[] ids) {
        return entityManager.removeAllById(productStores, ids, "Product Store");
    }

    @Override
    public NOptional<InvrProductStore> findProductStoreById(String id) {
        return entityManager.findById(productStores, id, "Product Store");
    }

    @Override
    public NOptional<InvrProductStore> findProductStoreByName(String name) {
        return entityManager.findByName(productStores, new InvrProductStoreQuery(), name, "Product Store");
    }

    @Override
    public List<InvrProductStoreRef> findProductStoreRefsByQuery(InvrProductStoreQuery query) {
        // One InvrProductStoreRef per stored entity found, in the order the repository returns
        // them.
        return findProductStoresByQuery(query).stream().map(InvrProductStore::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrProductStore> findProductStoresByQuery(InvrProductStoreQuery query) {
        return productStores.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrProductStore> findPaginatedProductStoresByQuery(InvrProductStoreQuery query) {
        return productStores.findPaginatedByQuery(query);
    }

    /**
     * Movement ops: the same delegation, through the movementOps repository and the label
     * "Movement Op".
     */
    @Override
    public InvrMovementOp addMovementOp(InvrMovementOp value) {
        return movementOps.addWithTrace(value);
    }

    @Override
    public InvrMovementOp updateMovementOp(InvrMovementOp value) {
        return movementOps.updateWithTrace(value);
    }

    @Override
    public boolean removeMovementOp(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(movementOps, id, removeStrategy, "Movement Op");
    }

    @Override
    public Map<String, Boolean> removeMovementOps(String[] ids) {
        return entityManager.removeAllById(movementOps, ids, "Movement Op");
    }

    @Override
    public NOptional<InvrMovementOp> findMovementOpById(String id) {
        return entityManager.findById(movementOps, id, "Movement Op");
    }

    @Override
    public NOptional<InvrMovementOp> findMovementOpByName(String name) {
        return entityManager.findByName(movementOps, new InvrMovementOpQuery(), name, "Movement Op");
    }

    @Override
    public List<InvrMovementOpRef> findMovementOpRefsByQuery(InvrMovementOpQuery query) {
        // Built from findMovementOpsByQuery, one ref per entity in the same order.
        return findMovementOpsByQuery(query).stream().map(InvrMovementOp::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrMovementOp> findMovementOpsByQuery(InvrMovementOpQuery query) {
        return movementOps.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrMovementOp> findPaginatedMovementOpsByQuery(InvrMovementOpQuery query) {
        // Paging for movement ops is handled by the movementOps repository, as it is for the other
        // three kinds.
        return movementOps.findPaginatedByQuery(query);
    }
}

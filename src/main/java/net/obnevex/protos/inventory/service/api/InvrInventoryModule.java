/*
 * Declares the Inventory service for four entity kinds (movements, movement pieces, product stores
 * and movement ops), each offered the same nine operations: add, update, remove one with a
 * RemoveStrategy, remove many by id, find by id, find by name, and query for refs, full entities
 * or one page. Lookups by id or by name answer with an NOptional, so a miss is carried in the
 * result rather than as null.
 */
package net.obnevex.protos.inventory.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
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

public interface InvrInventoryModule {
    InvrMovement addMovement(InvrMovement value);

    InvrMovement updateMovement(InvrMovement value);

    /**
     * Single removal takes a RemoveStrategy and answers with one boolean; the batch form below
     * takes no strategy and answers with a map instead.
     */
    boolean removeMovement(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeMovements(String[] ids);

    NOptional<InvrMovement> findMovementById(String id);

    /**
     * Looks up by name instead of id; the implementation hands the manager a fresh, empty query of
     * this kind along with the name.
     */
    NOptional<InvrMovement> findMovementByName(String name);

    /**
     * Refs variant of the entity query below; the implementation loads the full entities first and
     * maps each one to its ref, keeping order and count.
     */
    List<InvrMovementRef> findMovementRefsByQuery(InvrMovementQuery query);

    List<InvrMovement> findMovementsByQuery(InvrMovementQuery query);

    /**
     * Takes the same query type as the list methods but answers with an AppPaginated page built by
     * the repository.
     */
    AppPaginated<InvrMovement> findPaginatedMovementsByQuery(InvrMovementQuery query);

    /**
     * Movement pieces: the same nine operations as movements, typed for InvrMovementPiece and its
     * ref and query.
     */
    InvrMovementPiece addMovementPiece(InvrMovementPiece value);

    InvrMovementPiece updateMovementPiece(InvrMovementPiece value);

    boolean removeMovementPiece(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeMovementPieces(String[] ids);

    NOptional<InvrMovementPiece> findMovementPieceById(String id);

    NOptional<InvrMovementPiece> findMovementPieceByName(String name);

    List<InvrMovementPieceRef> findMovementPieceRefsByQuery(InvrMovementPieceQuery query);

    List<InvrMovementPiece> findMovementPiecesByQuery(InvrMovementPieceQuery query);

    AppPaginated<InvrMovementPiece> findPaginatedMovementPiecesByQuery(InvrMovementPieceQuery query);

    /**
     * Product stores: the same nine operations again, typed for InvrProductStore.
     */
    InvrProductStore addProductStore(InvrProductStore value);

    InvrProductStore updateProductStore(InvrProductStore value);

    boolean removeProductStore(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeProductStores(String[] ids);

    NOptional<InvrProductStore> findProductStoreById(String id);

    NOptional<InvrProductStore> findProductStoreByName(String name);

    List<InvrProductStoreRef> findProductStoreRefsByQuery(InvrProductStoreQuery query);

    List<InvrProductStore> findProductStoresByQuery(InvrProductStoreQuery query);

    AppPaginated<InvrProductStore> findPaginatedProductStoresByQuery(InvrProductStoreQuery query);

    /**
     * Movement ops: the last group, same shape, typed for InvrMovementOp.
     */
    InvrMovementOp addMovementOp(InvrMovementOp value);

    InvrMovementOp updateMovementOp(InvrMovementOp value);

    boolean removeMovementOp(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeMovementOps(String[] ids);

    NOptional<InvrMovementOp> findMovementOpById(String id);

    NOptional<InvrMovementOp> findMovementOpByName(String name);

    List<InvrMovementOpRef> findMovementOpRefsByQuery(InvrMovementOpQuery query);

    List<InvrMovementOp> findMovementOpsByQuery(InvrMovementOpQuery query);

    AppPaginated<InvrMovementOp> findPaginatedMovementOpsByQuery(InvrMovementOpQuery query);
}

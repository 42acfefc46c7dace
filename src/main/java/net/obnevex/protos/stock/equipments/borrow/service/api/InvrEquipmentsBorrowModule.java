/*
 * Declares the service contract of the EquipmentsBorrow module for three entity kinds: borrows,
 * borrow statuses and borrow workflows. Each kind gets the same set of operations: add, update,
 * single and bulk remove, entity or ref lookup by id or by name, and plain and paginated queries.
 * The id and name lookups return NOptional, not a bare entity or ref. Unlike InvrProductsModule,
 * no method takes a calling principal. Only statuses and workflows offer find-or-create, which
 * returns NCreated.
 */
package net.obnevex.protos.stock.equipments.borrow.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrow;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowStatus;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowWorkflow;
import net.obnevex.protos.stock.equipments.borrow.infra.model.InvrEquipmentBorrowStatusType;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowStatusQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowWorkflowQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowRef;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowStatusRef;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowWorkflowRef;

public interface InvrEquipmentsBorrowModule {
    InvrEquipmentBorrow addBorrow(InvrEquipmentBorrow value);

    InvrEquipmentBorrow updateBorrow(InvrEquipmentBorrow value);

    /**
     * The single remove takes a RemoveStrategy and returns one boolean. The bulk removeBorrows
     * takes only ids and returns a map of Booleans. Statuses and workflows follow the same
     * pattern.
     */
    boolean removeBorrow(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeBorrows(String[] ids);

    /**
     * Ref lookups return NOptional just as the entity lookups do, so callers test for a result the
     * same way in both.
     */
    NOptional<InvrEquipmentBorrowRef> findBorrowRefByName(String name);

    NOptional<InvrEquipmentBorrowRef> findBorrowRefById(String id);

    NOptional<InvrEquipmentBorrow> findBorrowById(String id);

    NOptional<InvrEquipmentBorrow> findBorrowByName(String name);

    List<InvrEquipmentBorrowRef> findBorrowRefsByQuery(InvrEquipmentBorrowQuery query);

    List<InvrEquipmentBorrow> findBorrowsByQuery(InvrEquipmentBorrowQuery query);

    /**
     * Takes the same query type as findBorrowsByQuery but returns an AppPaginated result instead
     * of a plain list.
     */
    AppPaginated<InvrEquipmentBorrow> findPaginatedBorrowsByQuery(InvrEquipmentBorrowQuery query);

    InvrEquipmentBorrowStatus addBorrowStatus(InvrEquipmentBorrowStatus value);

    InvrEquipmentBorrowStatus updateBorrowStatus(InvrEquipmentBorrowStatus value);

    boolean removeBorrowStatus(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeBorrowStatuses(String[] ids);

    NOptional<InvrEquipmentBorrowStatusRef> findBorrowStatusRefByName(String name);

    NOptional<InvrEquipmentBorrowStatusRef> findBorrowStatusRefById(String id);

    NOptional<InvrEquipmentBorrowStatus> findBorrowStatusById(String id);

    NOptional<InvrEquipmentBorrowStatus> findBorrowStatusByName(String name);

    List<InvrEquipmentBorrowStatusRef> findBorrowStatusRefsByQuery(InvrEquipmentBorrowStatusQuery query);

    List<InvrEquipmentBorrowStatus> findBorrowStatusesByQuery(InvrEquipmentBorrowStatusQuery query);

    AppPaginated<InvrEquipmentBorrowStatus> findPaginatedBorrowStatusesByQuery(InvrEquipmentBorrowStatusQuery query);

    /**
     * The single string is tried both as an id and as a name. The type argument is applied only to
     * a status the module itself builds.
     */
    NCreated<InvrEquipmentBorrowStatus> findOrCreateBorrowStatus(String idOrName, InvrEquipmentBorrowStatusType type);

    InvrEquipmentBorrowWorkflow addBorrowWorkflow(InvrEquipmentBorrowWorkflow value);

    InvrEquipmentBorrowWorkflow updateBorrowWorkflow(InvrEquipmentBorrowWorkflow value);

    boolean removeBorrowWorkflow(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeBorrowWorkflows(String[] ids);

    NOptional<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefByName(String name);

    NOptional<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefById(String id);

    NOptional<InvrEquipmentBorrowWorkflow> findBorrowWorkflowById(String id);

    NOptional<InvrEquipmentBorrowWorkflow> findBorrowWorkflowByName(String name);

    List<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefsByQuery(InvrEquipmentBorrowWorkflowQuery query);

    List<InvrEquipmentBorrowWorkflow> findBorrowWorkflowsByQuery(InvrEquipmentBorrowWorkflowQuery query);

    AppPaginated<InvrEquipmentBorrowWorkflow> findPaginatedBorrowWorkflowsByQuery(InvrEquipmentBorrowWorkflowQuery query);

    /**
     * Takes no type argument, and the module sets no fields on a workflow it builds.
     */
    NCreated<InvrEquipmentBorrowWorkflow> findOrCreateBorrowWorkflow(String idOrName);
}

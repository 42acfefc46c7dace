/*
 * Implements the EquipmentsBorrow module over the core AppEntityManager, using one repo per entity
 * kind (borrow, status, workflow) that the constructor fetches once. Adds and updates go straight
 * to the repo's traced methods. Removals, id and name lookups and find-or-create go through the
 * manager, which also receives the repo and a label such as "Borrow Status". Each ref method calls
 * the matching entity method and converts the result with toRef, so entity and ref lookups share
 * one path. Plain and paginated queries pass the caller's query to the repo unchanged.
 */
package net.obnevex.protos.stock.equipments.borrow.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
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
import net.obnevex.protos.stock.equipments.borrow.service.api.InvrEquipmentsBorrowModule;

import org.springframework.stereotype.Service;

/**
 * The EquipmentsBorrow module: borrows, borrow statuses and borrow workflows are stored through
 * the core under their own class.
 */
@Service
@AppModule(name = "EquipmentsBorrow", moduleType = AppModuleType.MAIN)
@PulledUp
public class InvrEquipmentsBorrowModuleImpl implements InvrEquipmentsBorrowModule {
    /**
     * Kept beyond the constructor because removals, lookups and find-or-create call the manager
     * rather than the repos alone.
     */
    private final AppEntityManager entityManager;
    /**
     * Repo for borrows. This field and the two below are fetched by entity class in the
     * constructor and never reassigned.
     */
    private final AppEntityRepo<InvrEquipmentBorrow, InvrEquipmentBorrowRef, InvrEquipmentBorrowQuery> borrows;
    private final AppEntityRepo<InvrEquipmentBorrowStatus, InvrEquipmentBorrowStatusRef, InvrEquipmentBorrowStatusQuery> statuses;
    private final AppEntityRepo<InvrEquipmentBorrowWorkflow, InvrEquipmentBorrowWorkflowRef, InvrEquipmentBorrowWorkflowQuery> workflows;

    /**
     * Each repo is resolved from the injected manager here, since the fields are final and must be
     * set before any method runs.
     */
    public InvrEquipmentsBorrowModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        borrows = entityManager.repo(InvrEquipmentBorrow.class);
        statuses = entityManager.repo(InvrEquipmentBorrowStatus.class);
        workflows = entityManager.repo(InvrEquipmentBorrowWorkflow.class);
    }

    @Override
    public InvrEquipmentBorrow addBorrow(InvrEquipmentBorrow value) {
        // No check is made in this class before saving; the repo's addWithTrace result is returned
        // as it is.
        return borrows.addWithTrace(value);
    }

    @Override
    public InvrEquipmentBorrow updateBorrow(InvrEquipmentBorrow value) {
        return borrows.updateWithTrace(value);
    }

    @Override
    public boolean removeBorrow(String id, RemoveStrategy removeStrategy) {
        // The manager gets the repo, id, strategy and the label "Borrow". The status and workflow
        // methods pass "Borrow Status" and "Borrow Workflow" the same way.
        return entityManager.removeById(borrows, id, removeStrategy, "Borrow");
    }

    @Override
    public Map<String, Boolean> removeBorrows(String[] ids) {
        // Returns the manager's per-id result map. Unlike removeBorrow, no RemoveStrategy is
        // passed.
        return entityManager.removeAllById(borrows, ids, "Borrow");
    }

    @Override
    public NOptional<InvrEquipmentBorrowRef> findBorrowRefByName(String name) {
        // Reuses findBorrowByName, so the ref comes from exactly the same name match as the entity
        // lookup, then converts it with toRef.
        return findBorrowByName(name).map(InvrEquipmentBorrow::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrowRef> findBorrowRefById(String id) {
        return findBorrowById(id).map(InvrEquipmentBorrow::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrow> findBorrowById(String id) {
        return entityManager.findById(borrows, id, "Borrow");
    }

    @Override
    public NOptional<InvrEquipmentBorrow> findBorrowByName(String name) {
        // A fresh InvrEquipmentBorrowQuery is built on each call and handed to the manager with
        // the name, so no query state is shared with callers.
        return entityManager.findByName(borrows, new InvrEquipmentBorrowQuery(), name, "Borrow");
    }

    @Override
    public List<InvrEquipmentBorrowRef> findBorrowRefsByQuery(InvrEquipmentBorrowQuery query) {
        // Loads full entities and converts each to a ref. The sequential stream keeps the list
        // order the repo returned.
        return findBorrowsByQuery(query).stream().map(InvrEquipmentBorrow::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrEquipmentBorrow> findBorrowsByQuery(InvrEquipmentBorrowQuery query) {
        return borrows.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrEquipmentBorrow> findPaginatedBorrowsByQuery(InvrEquipmentBorrowQuery query) {
        // The same query object drives both the plain and the paginated variant; no separate page
        // arguments are taken here.
        return borrows.findPaginatedByQuery(query);
    }

    @Override
    public InvrEquipmentBorrowStatus addBorrowStatus(InvrEquipmentBorrowStatus value) {
        return statuses.addWithTrace(value);
    }

    @Override
    public InvrEquipmentBorrowStatus updateBorrowStatus(InvrEquipmentBorrowStatus value) {
        // Like adds, updates go directly to the repo's traced method with no lookup beforehand.
        return statuses.updateWithTrace(value);
    }

    @Override
    public boolean removeBorrowStatus(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(statuses, id, removeStrategy, "Borrow Status");
    }

    @Override
    public Map<String, Boolean> removeBorrowStatuses(String[] ids) {
        return entityManager.removeAllById(statuses, ids, "Borrow Status");
    }

    @Override
    public NOptional<InvrEquipmentBorrowStatusRef> findBorrowStatusRefByName(String name) {
        return findBorrowStatusByName(name).map(InvrEquipmentBorrowStatus::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrowStatusRef> findBorrowStatusRefById(String id) {
        return findBorrowStatusById(id).map(InvrEquipmentBorrowStatus::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrowStatus> findBorrowStatusById(String id) {
        return entityManager.findById(statuses, id, "Borrow Status");
    }

    @Override
    public NOptional<InvrEquipmentBorrowStatus> findBorrowStatusByName(String name) {
        return entityManager.findByName(statuses, new InvrEquipmentBorrowStatusQuery(), name, "Borrow Status");
    }

    @Override
    public List<InvrEquipmentBorrowStatusRef> findBorrowStatusRefsByQuery(InvrEquipmentBorrowStatusQuery query) {
        return findBorrowStatusesByQuery(query).stream().map(InvrEquipmentBorrowStatus::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrEquipmentBorrowStatus> findBorrowStatusesByQuery(InvrEquipmentBorrowStatusQuery query) {
        return statuses.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrEquipmentBorrowStatus> findPaginatedBorrowStatusesByQuery(InvrEquipmentBorrowStatusQuery query) {
        return statuses.findPaginatedByQuery(query);
    }

    @Override
    public InvrEquipmentBorrowWorkflow addBorrowWorkflow(InvrEquipmentBorrowWorkflow value) {
        return workflows.addWithTrace(value);
    }

    @Override
    public InvrEquipmentBorrowWorkflow updateBorrowWorkflow(InvrEquipmentBorrowWorkflow value) {
        return workflows.updateWithTrace(value);
    }

    @Override
    public boolean removeBorrowWorkflow(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(workflows, id, removeStrategy, "Borrow Workflow");
    }

    @Override
    public Map<String, Boolean> removeBorrowWorkflows(String[] ids) {
        return entityManager.removeAllById(workflows, ids, "Borrow Workflow");
    }

    @Override
    public NOptional<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefByName(String name) {
        return findBorrowWorkflowByName(name).map(InvrEquipmentBorrowWorkflow::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefById(String id) {
        return findBorrowWorkflowById(id).map(InvrEquipmentBorrowWorkflow::toRef);
    }

    @Override
    public NOptional<InvrEquipmentBorrowWorkflow> findBorrowWorkflowById(String id) {
        return entityManager.findById(workflows, id, "Borrow Workflow");
    }

    @Override
    public NOptional<InvrEquipmentBorrowWorkflow> findBorrowWorkflowByName(String name) {
        // Like the other name lookups, this builds a new query of the matching type per call, so
        // repeated calls do not share query state.
        return entityManager.findByName(workflows, new InvrEquipmentBorrowWorkflowQuery(), name, "Borrow Workflow");
    }

    @Override
    public List<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefsByQuery(InvrEquipmentBorrowWorkflowQuery query) {
        return findBorrowWorkflowsByQuery(query).stream().map(InvrEquipmentBorrowWorkflow::toRef).collect(Collectors.toList());
    }

    @Override
    public List<InvrEquipmentBorrowWorkflow> findBorrowWorkflowsByQuery(InvrEquipmentBorrowWorkflowQuery query) {
        return workflows.findByQuery(query);
    }

    @Override
    public AppPaginated<InvrEquipmentBorrowWorkflow> findPaginatedBorrowWorkflowsByQuery(InvrEquipmentBorrowWorkflowQuery query) {
        return workflows.findPaginatedByQuery(query);
    }

    /**
     * The status of that id or name; when none has it, a new status of that name and type.
     */
    @Override
    public NCreated<InvrEquipmentBorrowStatus> findOrCreateBorrowStatus(String idOrName, InvrEquipmentBorrowStatusType type) {
        // The id lookup runs first, and the name lookup is handed to orElseGetOptionalFrom as a
        // supplier rather than run here. For idOrName "X", the manager receives the statuses repo,
        // that combined result, a supplier of new statuses, and "X" itself.
        return entityManager.findOrCreate(statuses, findBorrowStatusById(idOrName).orElseGetOptionalFrom(() -> findBorrowStatusByName(idOrName)), () -> {
            InvrEquipmentBorrowStatus status = new InvrEquipmentBorrowStatus();
            // The supplier sets only the type; no name is set on the new status here, and idOrName
            // reaches the manager separately.
            status.setType(type);
            return status;
        }, idOrName);
    }

    @Override
    public NCreated<InvrEquipmentBorrowWorkflow> findOrCreateBorrowWorkflow(String idOrName) {
        // Same id-then-name shape as findOrCreateBorrowStatus, but the supplier is the no-argument
        // constructor, so a workflow built here has no fields set by this class.
        return entityManager.findOrCreate(workflows, findBorrowWorkflowById(idOrName).orElseGetOptionalFrom(() -> findBorrowWorkflowByName(idOrName)),
                InvrEquipmentBorrowWorkflow::new, idOrName);
    }
}

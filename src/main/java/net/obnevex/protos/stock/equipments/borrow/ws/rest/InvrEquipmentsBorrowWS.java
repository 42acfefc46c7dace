package net.obnevex.protos.stock.equipments.borrow.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrow;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowStatus;
import net.obnevex.protos.stock.equipments.borrow.infra.entity.InvrEquipmentBorrowWorkflow;
import net.obnevex.protos.stock.equipments.borrow.infra.model.InvrEquipmentBorrowStatusType;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowQueryData;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowStatusQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowStatusQueryData;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowWorkflowQuery;
import net.obnevex.protos.stock.equipments.borrow.infra.query.InvrEquipmentBorrowWorkflowQueryData;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowRef;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowStatusRef;
import net.obnevex.protos.stock.equipments.borrow.infra.ref.InvrEquipmentBorrowWorkflowRef;
import net.obnevex.protos.stock.equipments.borrow.service.api.InvrEquipmentsBorrowModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService(value = "EquipmentsBorrow")
@TypeScriptAuthorized
@RequestMapping({"/stk-equipments-borrow"})
@AppModuleWS(InvrEquipmentsBorrowModule.class)
@Generated
public class InvrEquipmentsBorrowWS extends AppModuleWSBase {

    @Autowired
    private InvrEquipmentsBorrowModule equipmentsBorrow;

    public InvrEquipmentsBorrowWS() {
        super("EquipmentsBorrow");
    }

    @PostMapping("borrow")
    public ResponseEntity<InvrEquipmentBorrow> addBorrow(@RequestBody InvrEquipmentBorrow value) {
        return created(() -> equipmentsBorrow.addBorrow(value));
    }

    @PutMapping("borrow")
    public ResponseEntity<InvrEquipmentBorrow> updateBorrow(@RequestBody InvrEquipmentBorrow value) {
        return updated(() -> equipmentsBorrow.updateBorrow(value));
    }

    @DeleteMapping("borrow/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBorrow(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> equipmentsBorrow.removeBorrow(id, removeStrategy));
    }

    @DeleteMapping("borrows")
    public ResponseEntity<Map<String, Boolean>> removeBorrows(@RequestBody String[] ids) {
        return removed(() -> equipmentsBorrow.removeBorrows(ids));
    }

    @GetMapping("borrow-ref/name/{name}")
    public ResponseEntity<InvrEquipmentBorrowRef> findBorrowRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowRefByName(name));
    }

    @GetMapping("borrow/id-ref/{id}")
    public ResponseEntity<InvrEquipmentBorrowRef> findBorrowRefById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowRefById(id));
    }

    @GetMapping("borrow/id/{id}")
    public ResponseEntity<InvrEquipmentBorrow> findBorrowById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowById(id));
    }

    @GetMapping("borrow/name/{name}")
    public ResponseEntity<InvrEquipmentBorrow> findBorrowByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowByName(name));
    }

    @PostMapping("borrow/find-refs")
    public ResponseEntity<List<InvrEquipmentBorrowRef>> findBorrowRefsByQuery(@RequestBody InvrEquipmentBorrowQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowRefsByQuery(validateQuery(query, InvrEquipmentBorrowQueryData::new, InvrEquipmentBorrowQuery::new)));
    }

    @PostMapping("borrow/find")
    public ResponseEntity<List<InvrEquipmentBorrow>> findBorrowsByQuery(@RequestBody InvrEquipmentBorrowQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowsByQuery(validateQuery(query, InvrEquipmentBorrowQueryData::new, InvrEquipmentBorrowQuery::new)));
    }

    @PostMapping("borrow/find/paginated")
    public ResponseEntity<AppPaginated<InvrEquipmentBorrow>> findPaginatedBorrowsByQuery(@RequestBody InvrEquipmentBorrowQueryData query) {
        return found(() -> equipmentsBorrow.findPaginatedBorrowsByQuery(validateQuery(query, InvrEquipmentBorrowQueryData::new, InvrEquipmentBorrowQuery::new)));
    }

    @PostMapping("borrow-status")
    public ResponseEntity<InvrEquipmentBorrowStatus> addBorrowStatus(@RequestBody InvrEquipmentBorrowStatus value) {
        return created(() -> equipmentsBorrow.addBorrowStatus(value));
    }

    @PutMapping("borrow-status")
    public ResponseEntity<InvrEquipmentBorrowStatus> updateBorrowStatus(@RequestBody InvrEquipmentBorrowStatus value) {
        return updated(() -> equipmentsBorrow.updateBorrowStatus(value));
    }

    @DeleteMapping("borrow-status/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBorrowStatus(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> equipmentsBorrow.removeBorrowStatus(id, removeStrategy));
    }

    @DeleteMapping("borrow-statuses")
    public ResponseEntity<Map<String, Boolean>> removeBorrowStatuses(@RequestBody String[] ids) {
        return removed(() -> equipmentsBorrow.removeBorrowStatuses(ids));
    }

    @GetMapping("borrow-status-ref/name/{name}")
    public ResponseEntity<InvrEquipmentBorrowStatusRef> findBorrowStatusRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowStatusRefByName(name));
    }

    @GetMapping("borrow-status/id-ref/{id}")
    public ResponseEntity<InvrEquipmentBorrowStatusRef> findBorrowStatusRefById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowStatusRefById(id));
    }

    @GetMapping("borrow-status/id/{id}")
    public ResponseEntity<InvrEquipmentBorrowStatus> findBorrowStatusById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowStatusById(id));
    }

    @GetMapping("borrow-status/name/{name}")
    public ResponseEntity<InvrEquipmentBorrowStatus> findBorrowStatusByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowStatusByName(name));
    }

    @PostMapping("borrow-status/find-refs")
    public ResponseEntity<List<InvrEquipmentBorrowStatusRef>> findBorrowStatusRefsByQuery(@RequestBody InvrEquipmentBorrowStatusQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowStatusRefsByQuery(validateQuery(query, InvrEquipmentBorrowStatusQueryData::new, InvrEquipmentBorrowStatusQuery::new)));
    }

    @PostMapping("borrow-statuse/find")
    public ResponseEntity<List<InvrEquipmentBorrowStatus>> findBorrowStatusesByQuery(@RequestBody InvrEquipmentBorrowStatusQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowStatusesByQuery(validateQuery(query, InvrEquipmentBorrowStatusQueryData::new, InvrEquipmentBorrowStatusQuery::new)));
    }

    @PostMapping("borrow-statuse/find/paginated")
    public ResponseEntity<AppPaginated<InvrEquipmentBorrowStatus>> findPaginatedBorrowStatusesByQuery(@RequestBody InvrEquipmentBorrowStatusQueryData query) {
        return found(() -> equipmentsBorrow.findPaginatedBorrowStatusesByQuery(validateQuery(query, InvrEquipmentBorrowStatusQueryData::new, InvrEquipmentBorrowStatusQuery::new)));
    }

    @PostMapping("borrow-status/find-or-create/{idOrName}/{type}")
    public ResponseEntity<NCreatedDto<InvrEquipmentBorrowStatus>> findOrCreateBorrowStatus(@PathVariable("idOrName") String idOrName, @PathVariable("type") InvrEquipmentBorrowStatusType type) {
        return createdDto(() -> equipmentsBorrow.findOrCreateBorrowStatus(idOrName, type));
    }

    @PostMapping("borrow-workflow")
    public ResponseEntity<InvrEquipmentBorrowWorkflow> addBorrowWorkflow(@RequestBody InvrEquipmentBorrowWorkflow value) {
        return created(() -> equipmentsBorrow.addBorrowWorkflow(value));
    }

    @PutMapping("borrow-workflow")
    public ResponseEntity<InvrEquipmentBorrowWorkflow> updateBorrowWorkflow(@RequestBody InvrEquipmentBorrowWorkflow value) {
        return updated(() -> equipmentsBorrow.updateBorrowWorkflow(value));
    }

    @DeleteMapping("borrow-workflow/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBorrowWorkflow(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> equipmentsBorrow.removeBorrowWorkflow(id, removeStrategy));
    }

    @DeleteMapping("borrow-workflows")
    public ResponseEntity<Map<String, Boolean>> removeBorrowWorkflows(@RequestBody String[] ids) {
        return removed(() -> equipmentsBorrow.removeBorrowWorkflows(ids));
    }

    @GetMapping("borrow-workflow-ref/name/{name}")
    public ResponseEntity<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowWorkflowRefByName(name));
    }

    @GetMapping("borrow-workflow/id-ref/{id}")
    public ResponseEntity<InvrEquipmentBorrowWorkflowRef> findBorrowWorkflowRefById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowWorkflowRefById(id));
    }

    @GetMapping("borrow-workflow/id/{id}")
    public ResponseEntity<InvrEquipmentBorrowWorkflow> findBorrowWorkflowById(@PathVariable("id") String id) {
        return foundOptional(() -> equipmentsBorrow.findBorrowWorkflowById(id));
    }

    @GetMapping("borrow-workflow/name/{name}")
    public ResponseEntity<InvrEquipmentBorrowWorkflow> findBorrowWorkflowByName(@PathVariable("name") String name) {
        return foundOptional(() -> equipmentsBorrow.findBorrowWorkflowByName(name));
    }

    @PostMapping("borrow-workflow/find-refs")
    public ResponseEntity<List<InvrEquipmentBorrowWorkflowRef>> findBorrowWorkflowRefsByQuery(@RequestBody InvrEquipmentBorrowWorkflowQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowWorkflowRefsByQuery(validateQuery(query, InvrEquipmentBorrowWorkflowQueryData::new, InvrEquipmentBorrowWorkflowQuery::new)));
    }

    @PostMapping("borrow-workflow/find")
    public ResponseEntity<List<InvrEquipmentBorrowWorkflow>> findBorrowWorkflowsByQuery(@RequestBody InvrEquipmentBorrowWorkflowQueryData query) {
        return foundList(() -> equipmentsBorrow.findBorrowWorkflowsByQuery(validateQuery(query, InvrEquipmentBorrowWorkflowQueryData::new, InvrEquipmentBorrowWorkflowQuery::new)));
    }

    @PostMapping("borrow-workflow/find/paginated")
    public ResponseEntity<AppPaginated<InvrEquipmentBorrowWorkflow>> findPaginatedBorrowWorkflowsByQuery(@RequestBody InvrEquipmentBorrowWorkflowQueryData query) {
        return found(() -> equipmentsBorrow.findPaginatedBorrowWorkflowsByQuery(validateQuery(query, InvrEquipmentBorrowWorkflowQueryData::new, InvrEquipmentBorrowWorkflowQuery::new)));
    }

    @PostMapping("borrow-workflow/find-or-create/{idOrName}")
    public ResponseEntity<NCreatedDto<InvrEquipmentBorrowWorkflow>> findOrCreateBorrowWorkflow(@PathVariable("idOrName") String idOrName) {
        return createdDto(() -> equipmentsBorrow.findOrCreateBorrowWorkflow(idOrName));
    }

}

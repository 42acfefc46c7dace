package net.obnevex.protos.inventory.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.inventory.infra.entity.InvrMovement;
import net.obnevex.protos.inventory.infra.entity.InvrMovementOp;
import net.obnevex.protos.inventory.infra.entity.InvrMovementPiece;
import net.obnevex.protos.inventory.infra.entity.InvrProductStore;
import net.obnevex.protos.inventory.infra.query.InvrMovementOpQuery;
import net.obnevex.protos.inventory.infra.query.InvrMovementOpQueryData;
import net.obnevex.protos.inventory.infra.query.InvrMovementPieceQuery;
import net.obnevex.protos.inventory.infra.query.InvrMovementPieceQueryData;
import net.obnevex.protos.inventory.infra.query.InvrMovementQuery;
import net.obnevex.protos.inventory.infra.query.InvrMovementQueryData;
import net.obnevex.protos.inventory.infra.query.InvrProductStoreQuery;
import net.obnevex.protos.inventory.infra.query.InvrProductStoreQueryData;
import net.obnevex.protos.inventory.infra.ref.InvrMovementOpRef;
import net.obnevex.protos.inventory.infra.ref.InvrMovementPieceRef;
import net.obnevex.protos.inventory.infra.ref.InvrMovementRef;
import net.obnevex.protos.inventory.infra.ref.InvrProductStoreRef;
import net.obnevex.protos.inventory.service.api.InvrInventoryModule;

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
@TypeScriptService("Inventory")
@TypeScriptAuthorized
@RequestMapping({"/inventory"})
@AppModuleWS(InvrInventoryModule.class)
@Generated
public class InvrInventoryWS extends AppModuleWSBase {
	@Autowired
	private InvrInventoryModule inventory;
	
	public InvrInventoryWS() {
		super("Inventory");
	}	
    
    @PostMapping("movement")
    public ResponseEntity<InvrMovement> addMovement(@RequestBody InvrMovement value) {
        return created(() -> {
            return inventory.addMovement(value);
        });
    }

    @PutMapping("movement")
    public ResponseEntity<InvrMovement> updateMovement(@RequestBody InvrMovement value) {
        return updated(() -> {
            return inventory.updateMovement(value);
        });
    }
    
    @DeleteMapping("movement-ref/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeMovement(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> inventory.removeMovement(id, removeStrategy));
    }

    @DeleteMapping("movement")
    public ResponseEntity<Map<String, Boolean>> removeMovements(@RequestBody String[] ids) {
        return removed(() -> inventory.removeMovements(ids));
    }

    @GetMapping("movement/id/{id}")
    public ResponseEntity<InvrMovement> findMovementById(@PathVariable("id") String id) {
        return foundOptional(() -> inventory.findMovementById(id));
    }

    @GetMapping("movement/name/{name}")
    public ResponseEntity<InvrMovement> findMovementByName(@PathVariable("name") String name) {
        return foundOptional(() -> inventory.findMovementByName(name));
    }

    @PostMapping("movement/find-refs")
    public ResponseEntity<List<InvrMovementRef>> findMovementRefsByQuery(@RequestBody InvrMovementQueryData query) {
        return foundList(() -> inventory.findMovementRefsByQuery(validateQuery(query, InvrMovementQueryData::new, InvrMovementQuery::new)));
    }

    @PostMapping("movement/find")
    public ResponseEntity<List<InvrMovement>> findMovementsByQuery(@RequestBody InvrMovementQueryData query) {
        return foundList(() -> inventory.findMovementsByQuery(validateQuery(query, InvrMovementQueryData::new, InvrMovementQuery::new)));
    }

    @PostMapping("movement/find/paginated")
    public ResponseEntity<AppPaginated<InvrMovement>> findPaginatedMovementsByQuery(@RequestBody InvrMovementQueryData query) {
        return found(() -> inventory.findPaginatedMovementsByQuery(validateQuery(query, InvrMovementQueryData::new, InvrMovementQuery::new)));
    }

	
    @PostMapping("movement-piece")
    public ResponseEntity<InvrMovementPiece> addMovementPiece(@RequestBody InvrMovementPiece value) {
        return created(() -> {
            return inventory.addMovementPiece(value);
        });
    }

    @PutMapping("movement-piece")
    public ResponseEntity<InvrMovementPiece> updateMovementPiece(@RequestBody InvrMovementPiece value) {
        return updated(() -> {
            return inventory.updateMovementPiece(value);
        });
    }
    
    @DeleteMapping("movement-piece-ref/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeMovementPiece(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> inventory.removeMovementPiece(id, removeStrategy));
    }

    @DeleteMapping("movement-piece")
    public ResponseEntity<Map<String, Boolean>> removeMovementPieces(@RequestBody String[] ids) {
        return removed(() -> inventory.removeMovementPieces(ids));
    }

    @GetMapping("movement-piece/id/{id}")
    public ResponseEntity<InvrMovementPiece> findMovementPieceById(@PathVariable("id") String id) {
        return foundOptional(() -> inventory.findMovementPieceById(id));
    }

    @GetMapping("movement-piece/name/{name}")
    public ResponseEntity<InvrMovementPiece> findMovementPieceByName(@PathVariable("name") String name) {
        return foundOptional(() -> inventory.findMovementPieceByName(name));
    }

    @PostMapping("movement-piece/find-refs")
    public ResponseEntity<List<InvrMovementPieceRef>> findMovementPieceRefsByQuery(@RequestBody InvrMovementPieceQueryData query) {
        return foundList(() -> inventory.findMovementPieceRefsByQuery(validateQuery(query, InvrMovementPieceQueryData::new, InvrMovementPieceQuery::new)));
    }

    @PostMapping("movement-piece/find")
    public ResponseEntity<List<InvrMovementPiece>> findMovementPiecesByQuery(@RequestBody InvrMovementPieceQueryData query) {
        return foundList(() -> inventory.findMovementPiecesByQuery(validateQuery(query, InvrMovementPieceQueryData::new, InvrMovementPieceQuery::new)));
    }

    @PostMapping("movement-piece/find/paginated")
    public ResponseEntity<AppPaginated<InvrMovementPiece>> findPaginatedMovementPiecesByQuery(@RequestBody InvrMovementPieceQueryData query) {
        return found(() -> inventory.findPaginatedMovementPiecesByQuery(validateQuery(query, InvrMovementPieceQueryData::new, InvrMovementPieceQuery::new)));
    }

	
    @PostMapping("product-store")
    public ResponseEntity<InvrProductStore> addProductStore(@RequestBody InvrProductStore value) {
        return created(() -> {
            return inventory.addProductStore(value);
        });
    }

    @PutMapping("product-store")
    public ResponseEntity<InvrProductStore> updateProductStore(@RequestBody InvrProductStore value) {
        return updated(() -> {
            return inventory.updateProductStore(value);
        });
    }
    
    @DeleteMapping("product-store-ref/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProductStore(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> inventory.removeProductStore(id, removeStrategy));
    }

    @DeleteMapping("product-store")
    public ResponseEntity<Map<String, Boolean>> removeProductStores(@RequestBody String[] ids) {
        return removed(() -> inventory.removeProductStores(ids));
    }

    @GetMapping("product-store/id/{id}")
    public ResponseEntity<InvrProductStore> findProductStoreById(@PathVariable("id") String id) {
        return foundOptional(() -> inventory.findProductStoreById(id));
    }

    @GetMapping("product-store/name/{name}")
    public ResponseEntity<InvrProductStore> findProductStoreByName(@PathVariable("name") String name) {
        return foundOptional(() -> inventory.findProductStoreByName(name));
    }

    @PostMapping("product-store/find-refs")
    public ResponseEntity<List<InvrProductStoreRef>> findProductStoreRefsByQuery(@RequestBody InvrProductStoreQueryData query) {
        return foundList(() -> inventory.findProductStoreRefsByQuery(validateQuery(query, InvrProductStoreQueryData::new, InvrProductStoreQuery::new)));
    }

    @PostMapping("product-store/find")
    public ResponseEntity<List<InvrProductStore>> findProductStoresByQuery(@RequestBody InvrProductStoreQueryData query) {
        return foundList(() -> inventory.findProductStoresByQuery(validateQuery(query, InvrProductStoreQueryData::new, InvrProductStoreQuery::new)));
    }

    @PostMapping("product-store/find/paginated")
    public ResponseEntity<AppPaginated<InvrProductStore>> findPaginatedProductStoresByQuery(@RequestBody InvrProductStoreQueryData query) {
        return found(() -> inventory.findPaginatedProductStoresByQuery(validateQuery(query, InvrProductStoreQueryData::new, InvrProductStoreQuery::new)));
    }

	
    @PostMapping("movement-op")
    public ResponseEntity<InvrMovementOp> addMovementOp(@RequestBody InvrMovementOp value) {
        return created(() -> {
            return inventory.addMovementOp(value);
        });
    }

    @PutMapping("movement-op")
    public ResponseEntity<InvrMovementOp> updateMovementOp(@RequestBody InvrMovementOp value) {
        return updated(() -> {
            return inventory.updateMovementOp(value);
        });
    }
    
    @DeleteMapping("movement-op-ref/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeMovementOp(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> inventory.removeMovementOp(id, removeStrategy));
    }

    @DeleteMapping("movement-op")
    public ResponseEntity<Map<String, Boolean>> removeMovementOps(@RequestBody String[] ids) {
        return removed(() -> inventory.removeMovementOps(ids));
    }

    @GetMapping("movement-op/id/{id}")
    public ResponseEntity<InvrMovementOp> findMovementOpById(@PathVariable("id") String id) {
        return foundOptional(() -> inventory.findMovementOpById(id));
    }

    @GetMapping("movement-op/name/{name}")
    public ResponseEntity<InvrMovementOp> findMovementOpByName(@PathVariable("name") String name) {
        return foundOptional(() -> inventory.findMovementOpByName(name));
    }

    @PostMapping("movement-op/find-refs")
    public ResponseEntity<List<InvrMovementOpRef>> findMovementOpRefsByQuery(@RequestBody InvrMovementOpQueryData query) {
        return foundList(() -> inventory.findMovementOpRefsByQuery(validateQuery(query, InvrMovementOpQueryData::new, InvrMovementOpQuery::new)));
    }

    @PostMapping("movement-op/find")
    public ResponseEntity<List<InvrMovementOp>> findMovementOpsByQuery(@RequestBody InvrMovementOpQueryData query) {
        return foundList(() -> inventory.findMovementOpsByQuery(validateQuery(query, InvrMovementOpQueryData::new, InvrMovementOpQuery::new)));
    }

    @PostMapping("movement-op/find/paginated")
    public ResponseEntity<AppPaginated<InvrMovementOp>> findPaginatedMovementOpsByQuery(@RequestBody InvrMovementOpQueryData query) {
        return found(() -> inventory.findPaginatedMovementOpsByQuery(validateQuery(query, InvrMovementOpQueryData::new, InvrMovementOpQuery::new)));
    }

	

	
}

package net.obnevex.protos.modules.fnctransactions.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQueryData;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;
import net.obnevex.protos.modules.fnctransactions.service.api.FncTransactionsModule;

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
@TypeScriptService("FncTransactions")
@TypeScriptAuthorized
@RequestMapping("/fnc-transactions")
@AppModuleWS(FncTransactionsModule.class)
@Generated
public class FncTransactionsWS extends AppModuleWSBase {

    @Autowired
    private FncTransactionsModule transactions;

    public FncTransactionsWS() {
        super("FncTransactions");
    }

    @PostMapping(value = {"transaction-type"})
    public ResponseEntity<FncTransactionType> addTransactionType(@RequestBody FncTransactionType value) {
        return created(() -> transactions.addTransactionType(value));
    }

    @PutMapping(value = {"transaction-type"})
    public ResponseEntity<FncTransactionType> updateTransactionType(@RequestBody FncTransactionType value) {
        return updated(() -> transactions.updateTransactionType(value));
    }

    @DeleteMapping(value = {"transaction-type/{id}/{removeStrategy}"})
    public ResponseEntity<Boolean> removeTransactionType(@PathVariable("id") String id,
                                                      @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> transactions.removeTransactionType(id, removeStrategy));
    }

    @DeleteMapping(value = {"transaction-types"})
    public ResponseEntity<Map<String, Boolean>> removeTransactionTypes(@RequestBody String[] ids) {
        return removed(() -> transactions.removeTransactionTypes(ids));
    }

    @GetMapping(value = {"transaction-type-ref/name/{name}"})
    public ResponseEntity<FncTransactionTypeRef> findTransactionTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> transactions.findTransactionTypeRefByName(name));
    }

    @GetMapping(value = {"transaction-type/id-ref/{id}"})
    public ResponseEntity<FncTransactionTypeRef> findTransactionTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> transactions.findTransactionTypeRefById(id));
    }
    @GetMapping(value = {"transaction-type/id/{id}"})
    public ResponseEntity<FncTransactionType> findTransactionTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> transactions.findTransactionTypeById(id));
    }

    @GetMapping(value = {"transaction-type/name/{name}"})
    public ResponseEntity<FncTransactionType> findTransactionTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> transactions.findTransactionTypeByName(name));
    }

    @PostMapping(value = {"transaction-type/find-refs"})
    public ResponseEntity<List<FncTransactionTypeRef>> findTransactionTypeRefsByQuery(@RequestBody FncTransactionTypeQueryData query) {
        return foundList(() -> transactions.findTransactionTypeRefsByQuery(validateQuery(query, FncTransactionTypeQueryData::new, FncTransactionTypeQuery::new)));
    }

    @PostMapping(value = {"transaction-type/find"})
    public ResponseEntity<List<FncTransactionType>> findTransactionTypesByQuery(@RequestBody FncTransactionTypeQueryData query) {
        return foundList(() -> transactions.findTransactionTypesByQuery(validateQuery(query, FncTransactionTypeQueryData::new, FncTransactionTypeQuery::new)));
    }

    @PostMapping(value = {"transaction-type/find/paginated"})
    public ResponseEntity<AppPaginated<FncTransactionType>> findPaginatedTransactionTypesByQuery(@RequestBody FncTransactionTypeQueryData query) {
        return found(() -> transactions.findPaginatedTransactionTypesByQuery(validateQuery(query, FncTransactionTypeQueryData::new, FncTransactionTypeQuery::new)));
    }

    @PostMapping(value = {"transaction-type/find-or-create/{id}"})
    public ResponseEntity<NCreatedDto<FncTransactionType>> findOrCreateTransactionType(@PathVariable("id") String id) {
        return createdDto(() -> transactions.findOrCreateTransactionType(id));
    }

    @PostMapping(value = {"transaction-type/tree-refs"})
    public ResponseEntity<List<AppTreeNode<FncTransactionTypeRef>>> findTransactionTypeRefsTreeByQuery(@RequestBody FncTransactionTypeQueryData query) {
        return foundList(() -> transactions.findTransactionTypeRefsTreeByQuery(validateQuery(query, FncTransactionTypeQueryData::new, FncTransactionTypeQuery::new)));
    }

    @GetMapping(value = {"transaction-type-node/{id}"})
    public ResponseEntity<AppTreeNode<FncTransactionType>> findTransactionTypeNode(@PathVariable("id") String id) {
        return foundOptional(() -> transactions.findTransactionTypeNode(id));
    }

    @PostMapping(value = {"transaction-type/tree"})
    public ResponseEntity<List<AppTreeNode<FncTransactionType>>> findTransactionTypesTreeByQuery(@RequestBody FncTransactionTypeQueryData query) {
        return foundList(() -> transactions.findTransactionTypesTreeByQuery(validateQuery(query, FncTransactionTypeQueryData::new, FncTransactionTypeQuery::new)));
    }
}

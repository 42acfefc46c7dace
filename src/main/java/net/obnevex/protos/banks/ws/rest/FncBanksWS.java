package net.obnevex.protos.banks.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.banks.infra.entity.FncBank;
import net.obnevex.protos.banks.infra.entity.FncBankAccount;
import net.obnevex.protos.banks.infra.entity.FncBankAccountType;
import net.obnevex.protos.banks.infra.entity.FncBankType;
import net.obnevex.protos.banks.infra.query.FncBankAccountQuery;
import net.obnevex.protos.banks.infra.query.FncBankAccountQueryData;
import net.obnevex.protos.banks.infra.query.FncBankAccountTypeQuery;
import net.obnevex.protos.banks.infra.query.FncBankAccountTypeQueryData;
import net.obnevex.protos.banks.infra.query.FncBankQuery;
import net.obnevex.protos.banks.infra.query.FncBankQueryData;
import net.obnevex.protos.banks.infra.query.FncBankTypeQuery;
import net.obnevex.protos.banks.infra.query.FncBankTypeQueryData;
import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.banks.infra.ref.FncBankAccountTypeRef;
import net.obnevex.protos.banks.infra.ref.FncBankRef;
import net.obnevex.protos.banks.infra.ref.FncBankTypeRef;
import net.obnevex.protos.banks.service.api.FncBanksModule;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;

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
@TypeScriptService("Banks")
@TypeScriptAuthorized
@RequestMapping("/banks")
@AppModuleWS(FncBanksModule.class)
@Generated
public class FncBanksWS extends AppModuleWSBase {

    @Autowired
    private FncBanksModule banks;

    public FncBanksWS() {
        super("Banks");
    }

    @PostMapping("bank")
    public ResponseEntity<FncBank> addBank(@RequestBody FncBank value) {
        return created(() -> banks.addBank(value));
    }

    @PutMapping("bank")
    public ResponseEntity<FncBank> updateBank(@RequestBody FncBank value) {
        return updated(() -> banks.updateBank(value));
    }

    @DeleteMapping("bank/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBank(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> banks.removeBank(id, removeStrategy));
    }

    @DeleteMapping("banks")
    public ResponseEntity<Map<String, Boolean>> removeBanks(@RequestBody String[] ids) {
        return removed(() -> banks.removeBanks(ids));
    }

    @GetMapping("bank-ref/name/{name}")
    public ResponseEntity<FncBankRef> findBankRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankRefByName(name));
    }

    @GetMapping("bank/id-ref/{id}")
    public ResponseEntity<FncBankRef> findBankRefById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankRefById(id));
    }

    @GetMapping("bank/id/{id}")
    public ResponseEntity<FncBank> findBankById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankById(id));
    }

    @GetMapping("bank/name/{name}")
    public ResponseEntity<FncBank> findBankByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankByName(name));
    }

    @PostMapping("bank/find-refs")
    public ResponseEntity<List<FncBankRef>> findBankRefsByQuery(@RequestBody FncBankQueryData query) {
        return foundList(() -> banks.findBankRefsByQuery(validateQuery(query, FncBankQueryData::new, FncBankQuery::new)));
    }

    @PostMapping("bank/find")
    public ResponseEntity<List<FncBank>> findBanksByQuery(@RequestBody FncBankQueryData query) {
        return foundList(() -> banks.findBanksByQuery(validateQuery(query, FncBankQueryData::new, FncBankQuery::new)));
    }

    @PostMapping("bank/find/paginated")
    public ResponseEntity<AppPaginated<FncBank>> findPaginatedBanksByQuery(@RequestBody FncBankQueryData query) {
        return found(() -> banks.findPaginatedBanksByQuery(validateQuery(query, FncBankQueryData::new, FncBankQuery::new)));
    }

    @PostMapping("bank/tree-refs")
    public ResponseEntity<List<AppTreeNode<FncBankRef>>> findBankRefsTreeByQuery(@RequestBody FncBankQueryData query) {
        return foundList(() -> banks.findBankRefsTreeByQuery(validateQuery(query, FncBankQueryData::new, FncBankQuery::new)));
    }

    @GetMapping("bank-node/{id}")
    public ResponseEntity<AppTreeNode<FncBank>> findBankNode(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankNode(id));
    }

    @PostMapping("bank/tree")
    public ResponseEntity<List<AppTreeNode<FncBank>>> findBanksTreeByQuery(@RequestBody FncBankQueryData query) {
        return foundList(() -> banks.findBanksTreeByQuery(validateQuery(query, FncBankQueryData::new, FncBankQuery::new)));
    }

    @PostMapping("bank/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<FncBank>> findOrCreateBank(@PathVariable("path") String path) {
        return createdDto(() -> banks.findOrCreateBank(path));
    }

    @PostMapping("bank-type")
    public ResponseEntity<FncBankType> addBankType(@RequestBody FncBankType value) {
        return created(() -> banks.addBankType(value));
    }

    @PutMapping("bank-type")
    public ResponseEntity<FncBankType> updateBankType(@RequestBody FncBankType value) {
        return updated(() -> banks.updateBankType(value));
    }

    @DeleteMapping("bank-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBankType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> banks.removeBankType(id, removeStrategy));
    }

    @DeleteMapping("bank-types")
    public ResponseEntity<Map<String, Boolean>> removeBankTypes(@RequestBody String[] ids) {
        return removed(() -> banks.removeBankTypes(ids));
    }

    @GetMapping("bank-type-ref/name/{name}")
    public ResponseEntity<FncBankTypeRef> findBankTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankTypeRefByName(name));
    }

    @GetMapping("bank-type/id-ref/{id}")
    public ResponseEntity<FncBankTypeRef> findBankTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankTypeRefById(id));
    }

    @GetMapping("bank-type/id/{id}")
    public ResponseEntity<FncBankType> findBankTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankTypeById(id));
    }

    @GetMapping("bank-type/name/{name}")
    public ResponseEntity<FncBankType> findBankTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankTypeByName(name));
    }

    @PostMapping("bank-type/find-refs")
    public ResponseEntity<List<FncBankTypeRef>> findBankTypeRefsByQuery(@RequestBody FncBankTypeQueryData query) {
        return foundList(() -> banks.findBankTypeRefsByQuery(validateQuery(query, FncBankTypeQueryData::new, FncBankTypeQuery::new)));
    }

    @PostMapping("bank-type/find")
    public ResponseEntity<List<FncBankType>> findBankTypesByQuery(@RequestBody FncBankTypeQueryData query) {
        return foundList(() -> banks.findBankTypesByQuery(validateQuery(query, FncBankTypeQueryData::new, FncBankTypeQuery::new)));
    }

    @PostMapping("bank-type/find/paginated")
    public ResponseEntity<AppPaginated<FncBankType>> findPaginatedBankTypesByQuery(@RequestBody FncBankTypeQueryData query) {
        return found(() -> banks.findPaginatedBankTypesByQuery(validateQuery(query, FncBankTypeQueryData::new, FncBankTypeQuery::new)));
    }

    @PostMapping("bank-type/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<FncBankType>> findOrCreateBankType(@PathVariable("id") String id) {
        return createdDto(() -> banks.findOrCreateBankType(id));
    }

    @PostMapping("bank-account-type")
    public ResponseEntity<FncBankAccountType> addBankAccountType(@RequestBody FncBankAccountType value) {
        return created(() -> banks.addBankAccountType(value));
    }

    @PutMapping("bank-account-type")
    public ResponseEntity<FncBankAccountType> updateBankAccountType(@RequestBody FncBankAccountType value) {
        return updated(() -> banks.updateBankAccountType(value));
    }

    @DeleteMapping("bank-account-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBankAccountType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> banks.removeBankAccountType(id, removeStrategy));
    }

    @DeleteMapping("bank-account-types")
    public ResponseEntity<Map<String, Boolean>> removeBankAccountTypes(@RequestBody String[] ids) {
        return removed(() -> banks.removeBankAccountTypes(ids));
    }

    @GetMapping("bank-account-type-ref/name/{name}")
    public ResponseEntity<FncBankAccountTypeRef> findBankAccountTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankAccountTypeRefByName(name));
    }

    @GetMapping("bank-account-type/id-ref/{id}")
    public ResponseEntity<FncBankAccountTypeRef> findBankAccountTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankAccountTypeRefById(id));
    }

    @GetMapping("bank-account-type/id/{id}")
    public ResponseEntity<FncBankAccountType> findBankAccountTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankAccountTypeById(id));
    }

    @GetMapping("bank-account-type/name/{name}")
    public ResponseEntity<FncBankAccountType> findBankAccountTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankAccountTypeByName(name));
    }

    @PostMapping("bank-account-type/find-refs")
    public ResponseEntity<List<FncBankAccountTypeRef>> findBankAccountTypeRefsByQuery(@RequestBody FncBankAccountTypeQueryData query) {
        return foundList(() -> banks.findBankAccountTypeRefsByQuery(validateQuery(query, FncBankAccountTypeQueryData::new, FncBankAccountTypeQuery::new)));
    }

    @PostMapping("bank-account-type/find")
    public ResponseEntity<List<FncBankAccountType>> findBankAccountTypesByQuery(@RequestBody FncBankAccountTypeQueryData query) {
        return foundList(() -> banks.findBankAccountTypesByQuery(validateQuery(query, FncBankAccountTypeQueryData::new, FncBankAccountTypeQuery::new)));
    }

    @PostMapping("bank-account-type/find/paginated")
    public ResponseEntity<AppPaginated<FncBankAccountType>> findPaginatedBankAccountTypesByQuery(@RequestBody FncBankAccountTypeQueryData query) {
        return found(() -> banks.findPaginatedBankAccountTypesByQuery(validateQuery(query, FncBankAccountTypeQueryData::new, FncBankAccountTypeQuery::new)));
    }

    @PostMapping("bank-account-type/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<FncBankAccountType>> findOrCreateBankAccountType(@PathVariable("id") String id) {
        return createdDto(() -> banks.findOrCreateBankAccountType(id));
    }

    @PostMapping("bank-account")
    public ResponseEntity<FncBankAccount> addBankAccount(@RequestBody FncBankAccount value) {
        return created(() -> banks.addBankAccount(value));
    }

    @PutMapping("bank-account")
    public ResponseEntity<FncBankAccount> updateBankAccount(@RequestBody FncBankAccount value) {
        return updated(() -> banks.updateBankAccount(value));
    }

    @DeleteMapping("bank-account/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBankAccount(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> banks.removeBankAccount(id, removeStrategy));
    }

    @DeleteMapping("bank-accounts")
    public ResponseEntity<Map<String, Boolean>> removeBankAccounts(@RequestBody String[] ids) {
        return removed(() -> banks.removeBankAccounts(ids));
    }

    @GetMapping("bank-account-ref/name/{name}")
    public ResponseEntity<FncBankAccountRef> findBankAccountRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankAccountRefByName(name));
    }

    @GetMapping("bank-account/id-ref/{id}")
    public ResponseEntity<FncBankAccountRef> findBankAccountRefById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankAccountRefById(id));
    }

    @GetMapping("bank-account/id/{id}")
    public ResponseEntity<FncBankAccount> findBankAccountById(@PathVariable("id") String id) {
        return foundOptional(() -> banks.findBankAccountById(id));
    }

    @GetMapping("bank-account/name/{name}")
    public ResponseEntity<FncBankAccount> findBankAccountByName(@PathVariable("name") String name) {
        return foundOptional(() -> banks.findBankAccountByName(name));
    }

    @PostMapping("bank-account/find-refs")
    public ResponseEntity<List<FncBankAccountRef>> findBankAccountRefsByQuery(@RequestBody FncBankAccountQueryData query) {
        return foundList(() -> banks.findBankAccountRefsByQuery(validateQuery(query, FncBankAccountQueryData::new, FncBankAccountQuery::new)));
    }

    @PostMapping("bank-account/find")
    public ResponseEntity<List<FncBankAccount>> findBankAccountsByQuery(@RequestBody FncBankAccountQueryData query) {
        return foundList(() -> banks.findBankAccountsByQuery(validateQuery(query, FncBankAccountQueryData::new, FncBankAccountQuery::new)));
    }

    @PostMapping("bank-account/find/paginated")
    public ResponseEntity<AppPaginated<FncBankAccount>> findPaginatedBankAccountsByQuery(@RequestBody FncBankAccountQueryData query) {
        return found(() -> banks.findPaginatedBankAccountsByQuery(validateQuery(query, FncBankAccountQueryData::new, FncBankAccountQuery::new)));
    }

    @PostMapping("bank-account/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<FncBankAccount>> findOrCreateBankAccount(@PathVariable("id") String id) {
        return createdDto(() -> banks.findOrCreateBankAccount(id));
    }

}

package net.obnevex.protos.expenses.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.BooleanHolder;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.core.ws.util.MultipartFsResource;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;
import net.obnevex.protos.expenses.infra.entity.FncExpense;
import net.obnevex.protos.expenses.infra.entity.FncExpenseType;
import net.obnevex.protos.expenses.infra.entity.FncIncome;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;
import net.obnevex.protos.expenses.infra.entity.FncTransfer;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;
import net.obnevex.protos.expenses.infra.model.ImportBankTransactionsRequest;
import net.obnevex.protos.expenses.infra.query.FncBankTransactionQuery;
import net.obnevex.protos.expenses.infra.query.FncBankTransactionQueryData;
import net.obnevex.protos.expenses.infra.query.FncExpenseQuery;
import net.obnevex.protos.expenses.infra.query.FncExpenseQueryData;
import net.obnevex.protos.expenses.infra.query.FncExpenseTypeQuery;
import net.obnevex.protos.expenses.infra.query.FncExpenseTypeQueryData;
import net.obnevex.protos.expenses.infra.query.FncIncomeQuery;
import net.obnevex.protos.expenses.infra.query.FncIncomeQueryData;
import net.obnevex.protos.expenses.infra.query.FncIncomeTypeQuery;
import net.obnevex.protos.expenses.infra.query.FncIncomeTypeQueryData;
import net.obnevex.protos.expenses.infra.query.FncTransactionQuery;
import net.obnevex.protos.expenses.infra.query.FncTransactionQueryData;
import net.obnevex.protos.expenses.infra.query.FncTransferQuery;
import net.obnevex.protos.expenses.infra.query.FncTransferQueryData;
import net.obnevex.protos.expenses.infra.query.FncTransferTypeQuery;
import net.obnevex.protos.expenses.infra.query.FncTransferTypeQueryData;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;
import net.obnevex.protos.expenses.infra.ref.FncExpenseRef;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;
import net.obnevex.protos.expenses.infra.ref.FncTransactionRef;
import net.obnevex.protos.expenses.infra.ref.FncTransferRef;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;
import net.obnevex.protos.expenses.service.api.FncExpensesModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController()
@ForModule(value = "Expenses")
@TypeScriptService()
@TypeScriptAuthorized()
@RequestMapping("/expenses")
@AppModuleWS(FncExpensesModule.class)
@Generated
public class FncExpensesWS extends AppModuleWSBase {

    public FncExpensesWS() {
        super("Expenses");
    }


    @Autowired
    private FncExpensesModule expenses;



    // Service Expense


    @PostMapping("expense")
    public ResponseEntity<FncExpense> addExpense(@RequestBody FncExpense value) {
        return created(()->expenses.addExpense(value));
    }
    
    @PutMapping("expense")
    public ResponseEntity<FncExpense> updateExpense(@RequestBody FncExpense value) {
        return updated(()->expenses.updateExpense(value));
    }
    
    @DeleteMapping("expense/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeExpense(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeExpense(id,removeStrategy));
    }

    @DeleteMapping("expenses")
    public ResponseEntity<Map<String,Boolean>> removeExpenses(@RequestBody String[] ids) {
        return removed(()->expenses.removeExpenses(ids));
    }
        
    @GetMapping("expense-ref/name/{name}")
    public ResponseEntity<FncExpenseRef> findExpenseRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findExpenseRefByName(name));
    }
    
    @GetMapping("expense/id-ref/{id}")
    public ResponseEntity<FncExpenseRef> findExpenseRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findExpenseRefById(id));
    }
    
    @GetMapping("expense/id/{id}")
    public ResponseEntity<FncExpense> findExpenseById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findExpenseById(id));
    }
    
    @GetMapping("expense/name/{name}")
    public ResponseEntity<FncExpense> findExpenseByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findExpenseByName(name));
    }

    @PostMapping("expense/find-refs")
    public ResponseEntity<List<FncExpenseRef>> findExpenseRefsByQuery(@RequestBody FncExpenseQueryData query) {
        return foundList(()->expenses.findExpenseRefsByQuery(
        validateQuery(query, FncExpenseQueryData::new, FncExpenseQuery::new)
        ));
    }

    @PostMapping("expense/find")
    public ResponseEntity<List<FncExpense>> findExpensesByQuery(@RequestBody FncExpenseQueryData query) {
        return foundList(()->expenses.findExpensesByQuery(
        validateQuery(query, FncExpenseQueryData::new, FncExpenseQuery::new)
        ));
    }
    
    @PostMapping("expense/find/paginated")
    public ResponseEntity<AppPaginated<FncExpense>> findPaginatedExpensesByQuery(@RequestBody FncExpenseQueryData query) {
        return found(()->expenses.findPaginatedExpensesByQuery(
        validateQuery(query, FncExpenseQueryData::new, FncExpenseQuery::new)
        ));
    }
    
    
    // Service ExpenseType


    @PostMapping("expense-type")
    public ResponseEntity<FncExpenseType> addExpenseType(@RequestBody FncExpenseType value) {
        return created(()->expenses.addExpenseType(value));
    }
    
    @PutMapping("expense-type")
    public ResponseEntity<FncExpenseType> updateExpenseType(@RequestBody FncExpenseType value) {
        return updated(()->expenses.updateExpenseType(value));
    }
    
    @DeleteMapping("expense-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeExpenseType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeExpenseType(id,removeStrategy));
    }

    @DeleteMapping("expense-types")
    public ResponseEntity<Map<String,Boolean>> removeExpenseTypes(@RequestBody String[] ids) {
        return removed(()->expenses.removeExpenseTypes(ids));
    }
        
    @GetMapping("expense-type-ref/name/{name}")
    public ResponseEntity<FncExpenseTypeRef> findExpenseTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findExpenseTypeRefByName(name));
    }
    
    @GetMapping("expense-type/id-ref/{id}")
    public ResponseEntity<FncExpenseTypeRef> findExpenseTypeRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findExpenseTypeRefById(id));
    }
    
    @GetMapping("expense-type/id/{id}")
    public ResponseEntity<FncExpenseType> findExpenseTypeById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findExpenseTypeById(id));
    }
    
    @GetMapping("expense-type/name/{name}")
    public ResponseEntity<FncExpenseType> findExpenseTypeByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findExpenseTypeByName(name));
    }

    @PostMapping("expense-type/find-refs")
    public ResponseEntity<List<FncExpenseTypeRef>> findExpenseTypeRefsByQuery(@RequestBody FncExpenseTypeQueryData query) {
        return foundList(()->expenses.findExpenseTypeRefsByQuery(
        validateQuery(query, FncExpenseTypeQueryData::new, FncExpenseTypeQuery::new)
        ));
    }

    @PostMapping("expense-type/find")
    public ResponseEntity<List<FncExpenseType>> findExpenseTypesByQuery(@RequestBody FncExpenseTypeQueryData query) {
        return foundList(()->expenses.findExpenseTypesByQuery(
        validateQuery(query, FncExpenseTypeQueryData::new, FncExpenseTypeQuery::new)
        ));
    }
    
    @PostMapping("expense-type/find/paginated")
    public ResponseEntity<AppPaginated<FncExpenseType>> findPaginatedExpenseTypesByQuery(@RequestBody FncExpenseTypeQueryData query) {
        return found(()->expenses.findPaginatedExpenseTypesByQuery(
        validateQuery(query, FncExpenseTypeQueryData::new, FncExpenseTypeQuery::new)
        ));
    }
    
        @PostMapping("expense-type/find-or-create/{id}")
        public ResponseEntity<NCreatedDto<FncExpenseType>> findOrCreateExpenseType(@PathVariable("id") String id) {
            return createdDto(()->expenses.findOrCreateExpenseType(id));
        }
    
            @PostMapping("expense-type/tree-refs")
        public ResponseEntity<List<AppTreeNode<FncExpenseTypeRef>>> findExpenseTypeRefsTreeByQuery(@RequestBody FncExpenseTypeQueryData query) {
            return foundList(()->expenses.findExpenseTypeRefsTreeByQuery(
                    validateQuery(query, FncExpenseTypeQueryData::new, FncExpenseTypeQuery::new)
            ));
        }
            @GetMapping("expense-type-node/{id}")
        public ResponseEntity<AppTreeNode<FncExpenseType>>  findExpenseTypeNode(@PathVariable("id") String id) {
            return foundOptional(()->expenses.findExpenseTypeNode(id));
        }
            @PostMapping("expense-type/tree")
        public ResponseEntity<List<AppTreeNode<FncExpenseType>>> findExpenseTypesTreeByQuery(@RequestBody FncExpenseTypeQueryData query) {
            return foundList(()->expenses.findExpenseTypesTreeByQuery(
                    validateQuery(query, FncExpenseTypeQueryData::new, FncExpenseTypeQuery::new)
            ));
        }
    
    // Service Income


    @PostMapping("income")
    public ResponseEntity<FncIncome> addIncome(@RequestBody FncIncome value) {
        return created(()->expenses.addIncome(value));
    }
    
    @PutMapping("income")
    public ResponseEntity<FncIncome> updateIncome(@RequestBody FncIncome value) {
        return updated(()->expenses.updateIncome(value));
    }
    
    @DeleteMapping("income/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIncome(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeIncome(id,removeStrategy));
    }

    @DeleteMapping("incomes")
    public ResponseEntity<Map<String,Boolean>> removeIncomes(@RequestBody String[] ids) {
        return removed(()->expenses.removeIncomes(ids));
    }
        
    @GetMapping("income-ref/name/{name}")
    public ResponseEntity<FncIncomeRef> findIncomeRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findIncomeRefByName(name));
    }
    
    @GetMapping("income/id-ref/{id}")
    public ResponseEntity<FncIncomeRef> findIncomeRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findIncomeRefById(id));
    }
    
    @GetMapping("income/id/{id}")
    public ResponseEntity<FncIncome> findIncomeById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findIncomeById(id));
    }
    
    @GetMapping("income/name/{name}")
    public ResponseEntity<FncIncome> findIncomeByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findIncomeByName(name));
    }

    @PostMapping("income/find-refs")
    public ResponseEntity<List<FncIncomeRef>> findIncomeRefsByQuery(@RequestBody FncIncomeQueryData query) {
        return foundList(()->expenses.findIncomeRefsByQuery(
        validateQuery(query, FncIncomeQueryData::new, FncIncomeQuery::new)
        ));
    }

    @PostMapping("income/find")
    public ResponseEntity<List<FncIncome>> findIncomesByQuery(@RequestBody FncIncomeQueryData query) {
        return foundList(()->expenses.findIncomesByQuery(
        validateQuery(query, FncIncomeQueryData::new, FncIncomeQuery::new)
        ));
    }
    
    @PostMapping("income/find/paginated")
    public ResponseEntity<AppPaginated<FncIncome>> findPaginatedIncomesByQuery(@RequestBody FncIncomeQueryData query) {
        return found(()->expenses.findPaginatedIncomesByQuery(
        validateQuery(query, FncIncomeQueryData::new, FncIncomeQuery::new)
        ));
    }
    
    
    // Service IncomeType


    @PostMapping("income-type")
    public ResponseEntity<FncIncomeType> addIncomeType(@RequestBody FncIncomeType value) {
        return created(()->expenses.addIncomeType(value));
    }
    
    @PutMapping("income-type")
    public ResponseEntity<FncIncomeType> updateIncomeType(@RequestBody FncIncomeType value) {
        return updated(()->expenses.updateIncomeType(value));
    }
    
    @DeleteMapping("income-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIncomeType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeIncomeType(id,removeStrategy));
    }

    @DeleteMapping("income-types")
    public ResponseEntity<Map<String,Boolean>> removeIncomeTypes(@RequestBody String[] ids) {
        return removed(()->expenses.removeIncomeTypes(ids));
    }
        
    @GetMapping("income-type-ref/name/{name}")
    public ResponseEntity<FncIncomeTypeRef> findIncomeTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findIncomeTypeRefByName(name));
    }
    
    @GetMapping("income-type/id-ref/{id}")
    public ResponseEntity<FncIncomeTypeRef> findIncomeTypeRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findIncomeTypeRefById(id));
    }
    
    @GetMapping("income-type/id/{id}")
    public ResponseEntity<FncIncomeType> findIncomeTypeById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findIncomeTypeById(id));
    }
    
    @GetMapping("income-type/name/{name}")
    public ResponseEntity<FncIncomeType> findIncomeTypeByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findIncomeTypeByName(name));
    }

    @PostMapping("income-type/find-refs")
    public ResponseEntity<List<FncIncomeTypeRef>> findIncomeTypeRefsByQuery(@RequestBody FncIncomeTypeQueryData query) {
        return foundList(()->expenses.findIncomeTypeRefsByQuery(
        validateQuery(query, FncIncomeTypeQueryData::new, FncIncomeTypeQuery::new)
        ));
    }

    @PostMapping("income-type/find")
    public ResponseEntity<List<FncIncomeType>> findIncomeTypesByQuery(@RequestBody FncIncomeTypeQueryData query) {
        return foundList(()->expenses.findIncomeTypesByQuery(
        validateQuery(query, FncIncomeTypeQueryData::new, FncIncomeTypeQuery::new)
        ));
    }
    
    @PostMapping("income-type/find/paginated")
    public ResponseEntity<AppPaginated<FncIncomeType>> findPaginatedIncomeTypesByQuery(@RequestBody FncIncomeTypeQueryData query) {
        return found(()->expenses.findPaginatedIncomeTypesByQuery(
        validateQuery(query, FncIncomeTypeQueryData::new, FncIncomeTypeQuery::new)
        ));
    }
    
        @PostMapping("income-type/find-or-create/{id}")
        public ResponseEntity<NCreatedDto<FncIncomeType>> findOrCreateIncomeType(@PathVariable("id") String id) {
            return createdDto(()->expenses.findOrCreateIncomeType(id));
        }
    
            @PostMapping("income-type/tree-refs")
        public ResponseEntity<List<AppTreeNode<FncIncomeTypeRef>>> findIncomeTypeRefsTreeByQuery(@RequestBody FncIncomeTypeQueryData query) {
            return foundList(()->expenses.findIncomeTypeRefsTreeByQuery(
                    validateQuery(query, FncIncomeTypeQueryData::new, FncIncomeTypeQuery::new)
            ));
        }
            @GetMapping("income-type-node/{id}")
        public ResponseEntity<AppTreeNode<FncIncomeType>>  findIncomeTypeNode(@PathVariable("id") String id) {
            return foundOptional(()->expenses.findIncomeTypeNode(id));
        }
            @PostMapping("income-type/tree")
        public ResponseEntity<List<AppTreeNode<FncIncomeType>>> findIncomeTypesTreeByQuery(@RequestBody FncIncomeTypeQueryData query) {
            return foundList(()->expenses.findIncomeTypesTreeByQuery(
                    validateQuery(query, FncIncomeTypeQueryData::new, FncIncomeTypeQuery::new)
            ));
        }
    
    // Service Transfer


    @PostMapping("transfer")
    public ResponseEntity<FncTransfer> addTransfer(@RequestBody FncTransfer value) {
        return created(()->expenses.addTransfer(value));
    }
    
    @PutMapping("transfer")
    public ResponseEntity<FncTransfer> updateTransfer(@RequestBody FncTransfer value) {
        return updated(()->expenses.updateTransfer(value));
    }
    
    @DeleteMapping("transfer/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTransfer(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeTransfer(id,removeStrategy));
    }

    @DeleteMapping("transfers")
    public ResponseEntity<Map<String,Boolean>> removeTransfers(@RequestBody String[] ids) {
        return removed(()->expenses.removeTransfers(ids));
    }
        
    @GetMapping("transfer-ref/name/{name}")
    public ResponseEntity<FncTransferRef> findTransferRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransferRefByName(name));
    }
    
    @GetMapping("transfer/id-ref/{id}")
    public ResponseEntity<FncTransferRef> findTransferRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransferRefById(id));
    }
    
    @GetMapping("transfer/id/{id}")
    public ResponseEntity<FncTransfer> findTransferById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransferById(id));
    }
    
    @GetMapping("transfer/name/{name}")
    public ResponseEntity<FncTransfer> findTransferByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransferByName(name));
    }

    @PostMapping("transfer/find-refs")
    public ResponseEntity<List<FncTransferRef>> findTransferRefsByQuery(@RequestBody FncTransferQueryData query) {
        return foundList(()->expenses.findTransferRefsByQuery(
        validateQuery(query, FncTransferQueryData::new, FncTransferQuery::new)
        ));
    }

    @PostMapping("transfer/find")
    public ResponseEntity<List<FncTransfer>> findTransfersByQuery(@RequestBody FncTransferQueryData query) {
        return foundList(()->expenses.findTransfersByQuery(
        validateQuery(query, FncTransferQueryData::new, FncTransferQuery::new)
        ));
    }
    
    @PostMapping("transfer/find/paginated")
    public ResponseEntity<AppPaginated<FncTransfer>> findPaginatedTransfersByQuery(@RequestBody FncTransferQueryData query) {
        return found(()->expenses.findPaginatedTransfersByQuery(
        validateQuery(query, FncTransferQueryData::new, FncTransferQuery::new)
        ));
    }
    
    
    // Service TransferType


    @PostMapping("transfer-type")
    public ResponseEntity<FncTransferType> addTransferType(@RequestBody FncTransferType value) {
        return created(()->expenses.addTransferType(value));
    }
    
    @PutMapping("transfer-type")
    public ResponseEntity<FncTransferType> updateTransferType(@RequestBody FncTransferType value) {
        return updated(()->expenses.updateTransferType(value));
    }
    
    @DeleteMapping("transfer-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTransferType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeTransferType(id,removeStrategy));
    }

    @DeleteMapping("transfer-types")
    public ResponseEntity<Map<String,Boolean>> removeTransferTypes(@RequestBody String[] ids) {
        return removed(()->expenses.removeTransferTypes(ids));
    }
        
    @GetMapping("transfer-type-ref/name/{name}")
    public ResponseEntity<FncTransferTypeRef> findTransferTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransferTypeRefByName(name));
    }
    
    @GetMapping("transfer-type/id-ref/{id}")
    public ResponseEntity<FncTransferTypeRef> findTransferTypeRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransferTypeRefById(id));
    }
    
    @GetMapping("transfer-type/id/{id}")
    public ResponseEntity<FncTransferType> findTransferTypeById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransferTypeById(id));
    }
    
    @GetMapping("transfer-type/name/{name}")
    public ResponseEntity<FncTransferType> findTransferTypeByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransferTypeByName(name));
    }

    @PostMapping("transfer-type/find-refs")
    public ResponseEntity<List<FncTransferTypeRef>> findTransferTypeRefsByQuery(@RequestBody FncTransferTypeQueryData query) {
        return foundList(()->expenses.findTransferTypeRefsByQuery(
        validateQuery(query, FncTransferTypeQueryData::new, FncTransferTypeQuery::new)
        ));
    }

    @PostMapping("transfer-type/find")
    public ResponseEntity<List<FncTransferType>> findTransferTypesByQuery(@RequestBody FncTransferTypeQueryData query) {
        return foundList(()->expenses.findTransferTypesByQuery(
        validateQuery(query, FncTransferTypeQueryData::new, FncTransferTypeQuery::new)
        ));
    }
    
    @PostMapping("transfer-type/find/paginated")
    public ResponseEntity<AppPaginated<FncTransferType>> findPaginatedTransferTypesByQuery(@RequestBody FncTransferTypeQueryData query) {
        return found(()->expenses.findPaginatedTransferTypesByQuery(
        validateQuery(query, FncTransferTypeQueryData::new, FncTransferTypeQuery::new)
        ));
    }
    
        @PostMapping("transfer-type/find-or-create/{id}")
        public ResponseEntity<NCreatedDto<FncTransferType>> findOrCreateTransferType(@PathVariable("id") String id) {
            return createdDto(()->expenses.findOrCreateTransferType(id));
        }
    
            @PostMapping("transfer-type/tree-refs")
        public ResponseEntity<List<AppTreeNode<FncTransferTypeRef>>> findTransferTypeRefsTreeByQuery(@RequestBody FncTransferTypeQueryData query) {
            return foundList(()->expenses.findTransferTypeRefsTreeByQuery(
                    validateQuery(query, FncTransferTypeQueryData::new, FncTransferTypeQuery::new)
            ));
        }
            @GetMapping("transfer-type-node/{id}")
        public ResponseEntity<AppTreeNode<FncTransferType>>  findTransferTypeNode(@PathVariable("id") String id) {
            return foundOptional(()->expenses.findTransferTypeNode(id));
        }
            @PostMapping("transfer-type/tree")
        public ResponseEntity<List<AppTreeNode<FncTransferType>>> findTransferTypesTreeByQuery(@RequestBody FncTransferTypeQueryData query) {
            return foundList(()->expenses.findTransferTypesTreeByQuery(
                    validateQuery(query, FncTransferTypeQueryData::new, FncTransferTypeQuery::new)
            ));
        }
    
    // Service Transaction


    @PostMapping("transaction")
    public ResponseEntity<FncTransaction> addTransaction(@RequestBody FncTransaction value) {
        return created(()->expenses.addTransaction(value));
    }
    
    @PutMapping("transaction")
    public ResponseEntity<FncTransaction> updateTransaction(@RequestBody FncTransaction value) {
        return updated(()->expenses.updateTransaction(value));
    }
    
    @DeleteMapping("transaction/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTransaction(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeTransaction(id,removeStrategy));
    }

    @DeleteMapping("transactions")
    public ResponseEntity<Map<String,Boolean>> removeTransactions(@RequestBody String[] ids) {
        return removed(()->expenses.removeTransactions(ids));
    }
        
    @GetMapping("transaction-ref/name/{name}")
    public ResponseEntity<FncTransactionRef> findTransactionRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransactionRefByName(name));
    }
    
    @GetMapping("transaction/id-ref/{id}")
    public ResponseEntity<FncTransactionRef> findTransactionRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransactionRefById(id));
    }
    
    @GetMapping("transaction/id/{id}")
    public ResponseEntity<FncTransaction> findTransactionById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findTransactionById(id));
    }
    
    @GetMapping("transaction/name/{name}")
    public ResponseEntity<FncTransaction> findTransactionByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findTransactionByName(name));
    }

    @PostMapping("transaction/find-refs")
    public ResponseEntity<List<FncTransactionRef>> findTransactionRefsByQuery(@RequestBody FncTransactionQueryData query) {
        return foundList(()->expenses.findTransactionRefsByQuery(
        validateQuery(query, FncTransactionQueryData::new, FncTransactionQuery::new)
        ));
    }

    @PostMapping("transaction/find")
    public ResponseEntity<List<FncTransaction>> findTransactionsByQuery(@RequestBody FncTransactionQueryData query) {
        return foundList(()->expenses.findTransactionsByQuery(
        validateQuery(query, FncTransactionQueryData::new, FncTransactionQuery::new)
        ));
    }
    
    @PostMapping("transaction/find/paginated")
    public ResponseEntity<AppPaginated<FncTransaction>> findPaginatedTransactionsByQuery(@RequestBody FncTransactionQueryData query) {
        return found(()->expenses.findPaginatedTransactionsByQuery(
        validateQuery(query, FncTransactionQueryData::new, FncTransactionQuery::new)
        ));
    }
    
    
    // Service BankTransaction


    @PostMapping("bank-transaction")
    public ResponseEntity<FncBankTransaction> addBankTransaction(@RequestBody FncBankTransaction value) {
        return created(()->expenses.addBankTransaction(value));
    }
    
    @PutMapping("bank-transaction")
    public ResponseEntity<FncBankTransaction> updateBankTransaction(@RequestBody FncBankTransaction value) {
        return updated(()->expenses.updateBankTransaction(value));
    }
    
    @DeleteMapping("bank-transaction/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeBankTransaction(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(()->expenses.removeBankTransaction(id,removeStrategy));
    }

    @DeleteMapping("bank-transactions")
    public ResponseEntity<Map<String,Boolean>> removeBankTransactions(@RequestBody String[] ids) {
        return removed(()->expenses.removeBankTransactions(ids));
    }
        
    @GetMapping("bank-transaction-ref/name/{name}")
    public ResponseEntity<FncBankTransactionRef> findBankTransactionRefByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findBankTransactionRefByName(name));
    }
    
    @GetMapping("bank-transaction/id-ref/{id}")
    public ResponseEntity<FncBankTransactionRef> findBankTransactionRefById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findBankTransactionRefById(id));
    }
    
    @GetMapping("bank-transaction/id/{id}")
    public ResponseEntity<FncBankTransaction> findBankTransactionById(@PathVariable("id") String id) {
        return foundOptional(()->expenses.findBankTransactionById(id));
    }
    
    @GetMapping("bank-transaction/name/{name}")
    public ResponseEntity<FncBankTransaction> findBankTransactionByName(@PathVariable("name") String name) {
        return foundOptional(()->expenses.findBankTransactionByName(name));
    }

    @PostMapping("bank-transaction/find-refs")
    public ResponseEntity<List<FncBankTransactionRef>> findBankTransactionRefsByQuery(@RequestBody FncBankTransactionQueryData query) {
        return foundList(()->expenses.findBankTransactionRefsByQuery(
        validateQuery(query, FncBankTransactionQueryData::new, FncBankTransactionQuery::new)
        ));
    }

    @PostMapping("bank-transaction/find")
    public ResponseEntity<List<FncBankTransaction>> findBankTransactionsByQuery(@RequestBody FncBankTransactionQueryData query) {
        return foundList(()->expenses.findBankTransactionsByQuery(
        validateQuery(query, FncBankTransactionQueryData::new, FncBankTransactionQuery::new)
        ));
    }
    
    @PostMapping("bank-transaction/find/paginated")
    public ResponseEntity<AppPaginated<FncBankTransaction>> findPaginatedBankTransactionsByQuery(@RequestBody FncBankTransactionQueryData query) {
        return found(()->expenses.findPaginatedBankTransactionsByQuery(
        validateQuery(query, FncBankTransactionQueryData::new, FncBankTransactionQuery::new)
        ));
    }

    @GeneratorKeep
    @PostMapping(value="/bank-transaction/import-file", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<BooleanHolder> importBankTransactions(@ModelAttribute ImportBankTransactionsHttpRequest request,@RequestPart(value = "content", required = false) MultipartFile content) {
        return created(() -> {
            ImportBankTransactionsRequest importRequest = new ImportBankTransactionsRequest();
            importRequest.setContentFormat(request.getContentFormat());
            importRequest.setContent(MultipartFsResource.of(content));
            importRequest.setBankAccount(FncBankAccountRef.of(request.getBankAccount()));
            expenses.importBankTransactions(importRequest);
            return new BooleanHolder(true);
        });
    }

    @PostMapping(value = "/bank-transaction/export",produces = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    public ResponseEntity<Resource> exportTransactionsByQuery(@RequestBody(required = false) FncBankTransactionQuery query) {
        return foundFsResource(
                () -> expenses.exportBankTransactionsByQuery(query)
        );
    }
}

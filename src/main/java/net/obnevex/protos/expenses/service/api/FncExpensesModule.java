/*
 * Declares the service contract of a finance module that manages eight record kinds (transfers,
 * transfer types, expenses, expense types, incomes, income types, transactions and bank
 * transactions) plus one module-wide configuration model. Every kind gets the same set of
 * operations: add and update take and return the entity, removal is by name, lookups go by name,
 * id or ref, and query methods return refs, full entities or an AppPaginated page. The three type
 * kinds also expose AppTreeNode tree views and a find-or-create by path, and bank transactions
 * alone add import and export.
 */
package net.obnevex.protos.expenses.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;
import net.obnevex.protos.expenses.infra.entity.FncExpense;
import net.obnevex.protos.expenses.infra.entity.FncExpenseType;
import net.obnevex.protos.expenses.infra.entity.FncIncome;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;
import net.obnevex.protos.expenses.infra.entity.FncTransfer;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;
import net.obnevex.protos.expenses.infra.model.FncExpensesConfigModel;
import net.obnevex.protos.expenses.infra.model.ImportBankTransactionsRequest;
import net.obnevex.protos.expenses.infra.query.FncBankTransactionQuery;
import net.obnevex.protos.expenses.infra.query.FncExpenseQuery;
import net.obnevex.protos.expenses.infra.query.FncExpenseTypeQuery;
import net.obnevex.protos.expenses.infra.query.FncIncomeQuery;
import net.obnevex.protos.expenses.infra.query.FncIncomeTypeQuery;
import net.obnevex.protos.expenses.infra.query.FncTransactionQuery;
import net.obnevex.protos.expenses.infra.query.FncTransferQuery;
import net.obnevex.protos.expenses.infra.query.FncTransferTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;
import net.obnevex.protos.expenses.infra.ref.FncExpenseRef;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;
import net.obnevex.protos.expenses.infra.ref.FncTransactionRef;
import net.obnevex.protos.expenses.infra.ref.FncTransferRef;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;

/**
 * Implementations must supply every operation for every kind, so adding a kind or an operation
 * means extending each implementing class in step.
 */
public interface FncExpensesModule {

    //module config
    FncExpensesConfigModel updateModuleConfig(FncExpensesConfigModel fncExpensesConfigModel) ;
    /**
     * Takes no key, so the contract exposes a single configuration model for the whole module, the
     * same type that updateModuleConfig accepts and returns.
     */
    FncExpensesConfigModel findModuleConfig() ;

    //transfer
    FncTransfer addTransfer(FncTransfer fncTransfer) ;
    /**
     * Both add and update hand back an FncTransfer, so callers receive an entity instance from the
     * call rather than only a status.
     */
    FncTransfer updateTransfer(FncTransfer fncTransfer) ;
    /**
     * Single removal is keyed by name, not id, and takes a RemoveStrategy that the caller must
     * choose. The boolean result is the only outcome the signature reports.
     */
    boolean removeTransfer(String name, RemoveStrategy removeStrategy);
    /**
     * Bulk removal takes no RemoveStrategy, unlike the single form. The result is a Map keyed by
     * String, so a name repeated in the array, such as two copies of one name, yields one entry,
     * not two.
     */
    Map<String,Boolean> removeTransfers(String[] names);
    /**
     * Lookups return NOptional rather than a bare value. The Ref variants return FncTransferRef,
     * while the others return the full FncTransfer.
     */
    NOptional<FncTransferRef> findTransferRefByName(String name);
    NOptional<FncTransferRef> findTransferRefById(String id);
    NOptional<FncTransfer> findTransferById(String id);
    /**
     * Resolves a ref back into the full entity, the reverse direction of the Ref lookups above.
     */
    NOptional<FncTransfer> findTransferByRef(FncTransferRef ref);
    NOptional<FncTransfer> findTransferByName(String name);
    /**
     * The three query methods share one FncTransferQuery type, so a single query object can drive
     * the ref list, the full list or the paginated result.
     */
    List<FncTransferRef> findTransferRefsByQuery(FncTransferQuery query) ;
    List<FncTransfer> findTransfersByQuery(FncTransferQuery query);
    AppPaginated<FncTransfer> findPaginatedTransfersByQuery(FncTransferQuery query);

    //transfer-type
    FncTransferType addTransferType(FncTransferType fncTransferType) ;
    FncTransferType updateTransferType(FncTransferType fncTransferType) ;
    boolean removeTransferType(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeTransferTypes(String[] names);
    NOptional<FncTransferTypeRef> findTransferTypeRefByName(String name);
    NOptional<FncTransferTypeRef> findTransferTypeRefById(String id);
    NOptional<FncTransferType> findTransferTypeById(String id);
    NOptional<FncTransferType> findTransferTypeByRef(FncTransferTypeRef ref);
    NOptional<FncTransferType> findTransferTypeByName(String name);
    List<FncTransferTypeRef> findTransferTypeRefsByQuery(FncTransferTypeQuery query) ;
    List<FncTransferType> findTransferTypesByQuery(FncTransferTypeQuery query);
    AppPaginated<FncTransferType> findPaginatedTransferTypesByQuery(FncTransferTypeQuery query);

    /**
     * The tree methods exist only for the type kinds. This one returns a list of root AppTreeNode
     * values holding refs, while findTransferTypesTreeByQuery holds full entities.
     */
    List<AppTreeNode<FncTransferTypeRef>> findTransferTypeRefsTreeByQuery(FncTransferTypeQuery query);
    /**
     * Looks up one node by id and wraps it in NOptional, so a missing id is reported through the
     * optional rather than through the return type.
     */
    NOptional<AppTreeNode<FncTransferType>> findTransferTypeNode(String id);
    List<AppTreeNode<FncTransferType>> findTransferTypesTreeByQuery(FncTransferTypeQuery query);
    /**
     * Takes a String path instead of an entity and returns an NCreated wrapper rather than a plain
     * FncTransferType.
     */
    NCreated<FncTransferType> findOrCreateTransferType(String path);

    //expense
    FncExpense addExpense(FncExpense fncExpense) ;
    FncExpense updateExpense(FncExpense fncExpense) ;
    boolean removeExpense(String name, RemoveStrategy removeStrategy);
    /**
     * Same shape as the transfer bulk removal: names only and a per-name Boolean in a String-keyed
     * map.
     */
    Map<String,Boolean> removeExpenses(String[] names);
    NOptional<FncExpenseRef> findExpenseRefByName(String name);
    NOptional<FncExpenseRef> findExpenseRefById(String id);
    NOptional<FncExpense> findExpenseById(String id);
    /**
     * Takes an FncExpenseRef, so a ref obtained from findExpenseRefsByQuery or the Ref lookups can
     * be turned into the full FncExpense.
     */
    NOptional<FncExpense> findExpenseByRef(FncExpenseRef ref);
    NOptional<FncExpense> findExpenseByName(String name);
    List<FncExpenseRef> findExpenseRefsByQuery(FncExpenseQuery query) ;
    List<FncExpense> findExpensesByQuery(FncExpenseQuery query);
    AppPaginated<FncExpense> findPaginatedExpensesByQuery(FncExpenseQuery query);

    //expense-type
    FncExpenseType addExpenseType(FncExpenseType fncExpenseType) ;
    FncExpenseType updateExpenseType(FncExpenseType fncExpenseType) ;
    boolean removeExpenseType(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeExpenseTypes(String[] names);
    NOptional<FncExpenseTypeRef> findExpenseTypeRefByName(String name);
    NOptional<FncExpenseTypeRef> findExpenseTypeRefById(String id);
    NOptional<FncExpenseType> findExpenseTypeById(String id);
    NOptional<FncExpenseType> findExpenseTypeByRef(FncExpenseTypeRef ref);
    NOptional<FncExpenseType> findExpenseTypeByName(String name);
    List<FncExpenseTypeRef> findExpenseTypeRefsByQuery(FncExpenseTypeQuery query) ;
    List<FncExpenseType> findExpenseTypesByQuery(FncExpenseTypeQuery query);
    AppPaginated<FncExpenseType> findPaginatedExpenseTypesByQuery(FncExpenseTypeQuery query);
    /**
     * Expense types follow the transfer-type tree contract: a list of root nodes over refs, one
     * node by id, a full-entity tree and find-or-create by path.
     */
    List<AppTreeNode<FncExpenseTypeRef>> findExpenseTypeRefsTreeByQuery(FncExpenseTypeQuery query);
    NOptional<AppTreeNode<FncExpenseType>> findExpenseTypeNode(String id);
    List<AppTreeNode<FncExpenseType>> findExpenseTypesTreeByQuery(FncExpenseTypeQuery query);
    /**
     * Each of the three type kinds has its own find-or-create taking a path String, with the
     * result wrapped in NCreated.
     */
    NCreated<FncExpenseType> findOrCreateExpenseType(String path);

    //income
    FncIncome addIncome(FncIncome fncIncome) ;
    FncIncome updateIncome(FncIncome fncIncome) ;
    boolean removeIncome(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeIncomes(String[] names);
    NOptional<FncIncomeRef> findIncomeRefByName(String name);
    NOptional<FncIncomeRef> findIncomeRefById(String id);
    NOptional<FncIncome> findIncomeById(String id);
    /**
     * Lookups for incomes mirror the other kinds, with NOptional results for name, id and ref.
     */
    NOptional<FncIncome> findIncomeByRef(FncIncomeRef ref);
    NOptional<FncIncome> findIncomeByName(String name);
    List<FncIncomeRef> findIncomeRefsByQuery(FncIncomeQuery query) ;
    List<FncIncome> findIncomesByQuery(FncIncomeQuery query);
    AppPaginated<FncIncome> findPaginatedIncomesByQuery(FncIncomeQuery query);

    //income-type
    FncIncomeType addIncomeType(FncIncomeType fncIncomeType) ;
    FncIncomeType updateIncomeType(FncIncomeType fncIncomeType) ;
    boolean removeIncomeType(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeIncomeTypes(String[] names);
    NOptional<FncIncomeTypeRef> findIncomeTypeRefByName(String name);
    NOptional<FncIncomeTypeRef> findIncomeTypeRefById(String id);
    NOptional<FncIncomeType> findIncomeTypeById(String id);
    NOptional<FncIncomeType> findIncomeTypeByRef(FncIncomeTypeRef ref);
    NOptional<FncIncomeType> findIncomeTypeByName(String name);
    List<FncIncomeTypeRef> findIncomeTypeRefsByQuery(FncIncomeTypeQuery query) ;
    List<FncIncomeType> findIncomeTypesByQuery(FncIncomeTypeQuery query);
    AppPaginated<FncIncomeType> findPaginatedIncomeTypesByQuery(FncIncomeTypeQuery query);
    /**
     * The income-type tree methods take the same FncIncomeTypeQuery as the flat list and page
     * methods, so one query can serve either the flat or the tree view.
     */
    List<AppTreeNode<FncIncomeTypeRef>> findIncomeTypeRefsTreeByQuery(FncIncomeTypeQuery query);
    NOptional<AppTreeNode<FncIncomeType>> findIncomeTypeNode(String id);
    List<AppTreeNode<FncIncomeType>> findIncomeTypesTreeByQuery(FncIncomeTypeQuery query);
    NCreated<FncIncomeType> findOrCreateIncomeType(String path);

    //transaction
    FncTransaction addTransaction(FncTransaction fncTransaction) ;
    FncTransaction updateTransaction(FncTransaction fncTransaction) ;
    boolean removeTransaction(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeTransactions(String[] names);
    NOptional<FncTransactionRef> findTransactionRefByName(String name);
    NOptional<FncTransactionRef> findTransactionRefById(String id);
    NOptional<FncTransaction> findTransactionById(String id);
    NOptional<FncTransaction> findTransactionByRef(FncTransactionRef ref);
    NOptional<FncTransaction> findTransactionByName(String name);
    List<FncTransactionRef> findTransactionRefsByQuery(FncTransactionQuery query) ;
    List<FncTransaction> findTransactionsByQuery(FncTransactionQuery query);
    /**
     * The parameter name differs from the other page methods, but the contract is the same: an
     * FncTransactionQuery in and an AppPaginated page out.
     */
    AppPaginated<FncTransaction> findPaginatedTransactionsByQuery(FncTransactionQuery fncTransactionQuery);

    //bank-transaction
    FncBankTransaction addBankTransaction(FncBankTransaction fncBankTransaction) ;
    FncBankTransaction updateBankTransaction(FncBankTransaction fncBankTransaction) ;
    /**
     * Bank transactions are also removed by name with a caller-chosen RemoveStrategy, like every
     * other kind here.
     */
    boolean removeBankTransaction(String name, RemoveStrategy removeStrategy);
    Map<String,Boolean> removeBankTransactions(String[] names);
    NOptional<FncBankTransactionRef> findBankTransactionRefByName(String name);
    NOptional<FncBankTransactionRef> findBankTransactionRefById(String id);
    NOptional<FncBankTransaction> findBankTransactionById(String id);
    NOptional<FncBankTransaction> findBankTransactionByRef(FncBankTransactionRef ref);
    NOptional<FncBankTransaction> findBankTransactionByName(String name);
    List<FncBankTransactionRef> findBankTransactionRefsByQuery(FncBankTransactionQuery query) ;
    List<FncBankTransaction> findBankTransactionsByQuery(FncBankTransactionQuery query);
    AppPaginated<FncBankTransaction> findPaginatedBankTransactionsByQuery(FncBankTransactionQuery fncBankTransactionQuery);
    /**
     * Only bank transactions can be imported. The input is a single ImportBankTransactionsRequest
     * and the result is a long rather than the created entities.
     */
    long importBankTransactions(ImportBankTransactionsRequest fncBankTransactionsImportRequest);
    /**
     * Export reuses FncBankTransactionQuery, the same type the find methods take, so a query used
     * to list bank transactions can also select what is exported. The output is an FsResource, not
     * a list.
     */
    FsResource exportBankTransactionsByQuery(FncBankTransactionQuery fncBankTransactionQuery);

}

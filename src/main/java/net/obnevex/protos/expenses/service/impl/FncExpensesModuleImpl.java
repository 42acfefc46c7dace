/*
 * Each kind's public methods pass to that kind's repo, to the entity manager, or to a few generic
 * private helpers. The helpers take the repo, a ready query or a query supplier, and a display
 * name, so every kind shares one logic for lookup, removal, trees and paths. Name lookups try the
 * argument as an id first. Statement import resolves the account, checks the request and parses
 * every CSV line, then adds the rows. Export runs a query and writes one sheet row per result. The
 * only mutable state is the in-memory config.
 */
package net.obnevex.protos.expenses.service.impl;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.banks.infra.model.FncBankTransactionMode;
import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.banks.service.api.FncBanksModule;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.expenses.dal.api.FncBankTransactionRepo;
import net.obnevex.protos.expenses.dal.api.FncExpenseRepo;
import net.obnevex.protos.expenses.dal.api.FncExpenseTypeRepo;
import net.obnevex.protos.expenses.dal.api.FncIncomeRepo;
import net.obnevex.protos.expenses.dal.api.FncIncomeTypeRepo;
import net.obnevex.protos.expenses.dal.api.FncTransactionRepo;
import net.obnevex.protos.expenses.dal.api.FncTransferRepo;
import net.obnevex.protos.expenses.dal.api.FncTransferTypeRepo;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;
import net.obnevex.protos.expenses.infra.entity.FncExpense;
import net.obnevex.protos.expenses.infra.entity.FncExpenseType;
import net.obnevex.protos.expenses.infra.entity.FncIncome;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;
import net.obnevex.protos.expenses.infra.entity.FncTransfer;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;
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
import net.obnevex.protos.expenses.infra.model.FncExpensesConfigModel;
import net.obnevex.protos.expenses.infra.model.ImportBankTransactionsRequest;
import net.obnevex.protos.expenses.service.api.FncExpensesModule;
import net.obnevex.protos.extensions.exportdoc.infra.CellFormat;
import net.obnevex.protos.extensions.exportdoc.service.api.SheetDocumentBuilder;
import net.obnevex.protos.extensions.exportdoc.service.api.SheetDocumentBuilderService;

import org.springframework.stereotype.Service;

/**
 * The Expenses module over the repos of its eight entities. A record is removed by its id or its
 * name; the three type kinds are trees. Bank transactions are imported from the statements of a
 * bank account of the Banks module, and exported as an XLSX sheet.
 */
@Service
@AppModule(name = "Expenses", moduleType = AppModuleType.MAIN)
@PulledUp
public class FncExpensesModuleImpl implements FncExpensesModule {
    /**
     * Standard MIME type of an XLSX workbook, attached to the exported FsResource together with
     * its file name.
     */
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * Every find by id and every removal, for all eight kinds, goes through this manager together
     * with the repo of the kind concerned.
     */
    private final AppEntityManager entityManager;
    /**
     * Used only to resolve the bank account named in an import request.
     */
    private final FncBanksModule banks;
    /**
     * Builds the XLSX document for the bank transaction export.
     */
    private final SheetDocumentBuilderService sheets;
    /**
     * One repo per entity kind. Each repo backs the add, update, query and paginated query methods
     * of its kind and is handed to the generic helpers.
     */
    private final FncTransferRepo transferRepo;
    private final FncTransferTypeRepo transferTypeRepo;
    private final FncExpenseRepo expenseRepo;
    private final FncExpenseTypeRepo expenseTypeRepo;
    private final FncIncomeRepo incomeRepo;
    private final FncIncomeTypeRepo incomeTypeRepo;
    private final FncTransactionRepo transactionRepo;
    private final FncBankTransactionRepo bankTransactionRepo;
    /**
     * Starts as a default instance, so findModuleConfig has a value before any update.
     */
    private FncExpensesConfigModel config = new FncExpensesConfigModel();

    /**
     * Spring injects every collaborator through this single constructor, and every field except
     * config is final.
     */
    public FncExpensesModuleImpl(AppEntityManager entityManager, FncBanksModule banks, SheetDocumentBuilderService sheets,
            FncTransferRepo transferRepo,
            FncTransferTypeRepo transferTypeRepo,
            FncExpenseRepo expenseRepo,
            FncExpenseTypeRepo expenseTypeRepo,
            FncIncomeRepo incomeRepo,
            FncIncomeTypeRepo incomeTypeRepo,
            FncTransactionRepo transactionRepo,
            FncBankTransactionRepo bankTransactionRepo) {
        this.entityManager = entityManager;
        this.banks = banks;
        this.sheets = sheets;
        this.transferRepo = transferRepo;
        this.transferTypeRepo = transferTypeRepo;
        this.expenseRepo = expenseRepo;
        this.expenseTypeRepo = expenseTypeRepo;
        this.incomeRepo = incomeRepo;
        this.incomeTypeRepo = incomeTypeRepo;
        this.transactionRepo = transactionRepo;
        this.bankTransactionRepo = bankTransactionRepo;
    }

    /**
     * The config is kept by the running program only.
     */
    @Override
    public FncExpensesConfigModel updateModuleConfig(FncExpensesConfigModel config) {
        // Keeps the caller's object itself, with no copy, so later changes the caller makes are
        // seen by findModuleConfig. A null argument is stored as given.
        this.config = config;
        return config;
    }

    @Override
    public FncExpensesConfigModel findModuleConfig() {
        return config;
    }

    /**
     * Writes in every kind use the repo's WithTrace methods, and whatever the repo returns is
     * passed back unchanged.
     */
    @Override
    public FncTransfer addTransfer(FncTransfer value) {
        return transferRepo.addWithTrace(value);
    }

    @Override
    public FncTransfer updateTransfer(FncTransfer value) {
        return transferRepo.updateWithTrace(value);
    }

    /**
     * The argument is tried as an id, then as a name, and the found entity goes to remove. The
     * strategy reaches the entity manager unchanged.
     */
    @Override
    public boolean removeTransfer(String idOrName, RemoveStrategy strategy) {
        return remove(transferRepo, findTransferByName(idOrName), strategy);
    }

    /**
     * Each removal here uses RemoveStrategy.DEFAULT. The map answers, per argument, what its
     * removal returned.
     */
    @Override
    public Map<String, Boolean> removeTransfers(String[] idsOrNames) {
        return removeAll(transferRepo, idsOrNames, this::findTransferByName);
    }

    /**
     * Tries the argument as an id before treating it as a name, then turns the found entity into
     * its ref.
     */
    @Override
    public NOptional<FncTransferRef> findTransferRefByName(String idOrName) {
        return findTransferByName(idOrName).map(FncTransfer::toRef);
    }

    @Override
    public NOptional<FncTransferRef> findTransferRefById(String id) {
        return findTransferById(id).map(FncTransfer::toRef);
    }

    /**
     * Lookup by id alone, with no name fallback. The ref-based and id-based finders of this kind
     * lead here.
     */
    @Override
    public NOptional<FncTransfer> findTransferById(String id) {
        return entityManager.findById(transferRepo, id, "Transfer");
    }

    /**
     * A null ref is passed on as a null id instead of being dereferenced.
     */
    @Override
    public NOptional<FncTransfer> findTransferByRef(FncTransferRef ref) {
        return findTransferById(ref == null ? null : ref.getId());
    }

    /**
     * The name query is built before the id lookup but runs only when no entity has that id. For
     * example, "Rent" falls back to the transfers named Rent.
     */
    @Override
    public NOptional<FncTransfer> findTransferByName(String idOrName) {
        return findByIdOrName(transferRepo, idOrName, new FncTransferQuery().whereName().is(idOrName), "Transfer");
    }

    /**
     * Runs the entity query, then maps each result to its ref in the repo's order.
     */
    @Override
    public List<FncTransferRef> findTransferRefsByQuery(FncTransferQuery query) {
        return mapAll(findTransfersByQuery(query), FncTransfer::toRef);
    }

    @Override
    public List<FncTransfer> findTransfersByQuery(FncTransferQuery query) {
        return transferRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncTransfer> findPaginatedTransfersByQuery(FncTransferQuery query) {
        return transferRepo.findPaginatedByQuery(query);
    }

    @Override
    public FncTransferType addTransferType(FncTransferType value) {
        return transferTypeRepo.addWithTrace(value);
    }

    @Override
    public FncTransferType updateTransferType(FncTransferType value) {
        return transferTypeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeTransferType(String idOrName, RemoveStrategy strategy) {
        return remove(transferTypeRepo, findTransferTypeByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeTransferTypes(String[] idsOrNames) {
        return removeAll(transferTypeRepo, idsOrNames, this::findTransferTypeByName);
    }

    @Override
    public NOptional<FncTransferTypeRef> findTransferTypeRefByName(String idOrName) {
        return findTransferTypeByName(idOrName).map(FncTransferType::toRef);
    }

    @Override
    public NOptional<FncTransferTypeRef> findTransferTypeRefById(String id) {
        return findTransferTypeById(id).map(FncTransferType::toRef);
    }

    @Override
    public NOptional<FncTransferType> findTransferTypeById(String id) {
        return entityManager.findById(transferTypeRepo, id, "TransferType");
    }

    @Override
    public NOptional<FncTransferType> findTransferTypeByRef(FncTransferTypeRef ref) {
        return findTransferTypeById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncTransferType> findTransferTypeByName(String idOrName) {
        return findByIdOrName(transferTypeRepo, idOrName, new FncTransferTypeQuery().whereName().is(idOrName), "TransferType");
    }

    @Override
    public List<FncTransferTypeRef> findTransferTypeRefsByQuery(FncTransferTypeQuery query) {
        return mapAll(findTransferTypesByQuery(query), FncTransferType::toRef);
    }

    @Override
    public List<FncTransferType> findTransferTypesByQuery(FncTransferTypeQuery query) {
        return transferTypeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncTransferType> findPaginatedTransferTypesByQuery(FncTransferTypeQuery query) {
        return transferTypeRepo.findPaginatedByQuery(query);
    }

    /**
     * Builds the entity tree through findTransferTypesTreeByQuery, then converts each root with
     * AppTreeNode.map.
     */
    @Override
    public List<AppTreeNode<FncTransferTypeRef>> findTransferTypeRefsTreeByQuery(FncTransferTypeQuery query) {
        return mapAll(findTransferTypesTreeByQuery(query), node -> node.map(FncTransferType::toRef));
    }

    /**
     * The subtree is built only for a type found by that id, with one repo query per node.
     */
    @Override
    public NOptional<AppTreeNode<FncTransferType>> findTransferTypeNode(String id) {
        return findTransferTypeById(id).map(value -> node(value, transferTypeRepo, () -> new FncTransferTypeQuery()));
    }

    /**
     * Here the tree shape comes from the repo's findTreeByQuery, not from the node helper used by
     * findTransferTypeNode.
     */
    @Override
    public List<AppTreeNode<FncTransferType>> findTransferTypesTreeByQuery(FncTransferTypeQuery query) {
        return transferTypeRepo.findTreeByQuery(query);
    }

    /**
     * FncTransferTypeQuery::new supplies a new query at each path level, and FncTransferType::new
     * supplies any level that has to be added.
     */
    @Override
    public NCreated<FncTransferType> findOrCreateTransferType(String path) {
        return findOrCreateByPath(transferTypeRepo, path, FncTransferTypeQuery::new, FncTransferType::new);
    }

    /**
     * Expenses follow the same pattern as transfers: writes go through WithTrace methods, and
     * lookups try the id and then the name.
     */
    @Override
    public FncExpense addExpense(FncExpense value) {
        return expenseRepo.addWithTrace(value);
    }

    @Override
    public FncExpense updateExpense(FncExpense value) {
        return expenseRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeExpense(String idOrName, RemoveStrategy strategy) {
        // With several expenses named "Rent" and none with that id, the first one the name query
        // yields is the one removed.
        return remove(expenseRepo, findExpenseByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeExpenses(String[] idsOrNames) {
        // If an argument resolves to nothing, the failure comes from the lookup pass, before any
        // expense is removed.
        return removeAll(expenseRepo, idsOrNames, this::findExpenseByName);
    }

    @Override
    public NOptional<FncExpenseRef> findExpenseRefByName(String idOrName) {
        return findExpenseByName(idOrName).map(FncExpense::toRef);
    }

    @Override
    public NOptional<FncExpenseRef> findExpenseRefById(String id) {
        return findExpenseById(id).map(FncExpense::toRef);
    }

    @Override
    public NOptional<FncExpense> findExpenseById(String id) {
        return entityManager.findById(expenseRepo, id, "Expense");
    }

    @Override
    public NOptional<FncExpense> findExpenseByRef(FncExpenseRef ref) {
        // A null ref is passed on as a null id.
        return findExpenseById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncExpense> findExpenseByName(String idOrName) {
        // "Expense" names the kind for the id lookup. Joined to the argument, it labels the name
        // lookup, as in "Expense Rent".
        return findByIdOrName(expenseRepo, idOrName, new FncExpenseQuery().whereName().is(idOrName), "Expense");
    }

    @Override
    public List<FncExpenseRef> findExpenseRefsByQuery(FncExpenseQuery query) {
        // Keeps the order of findExpensesByQuery.
        return mapAll(findExpensesByQuery(query), FncExpense::toRef);
    }

    @Override
    public List<FncExpense> findExpensesByQuery(FncExpenseQuery query) {
        return expenseRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncExpense> findPaginatedExpensesByQuery(FncExpenseQuery query) {
        return expenseRepo.findPaginatedByQuery(query);
    }

    @Override
    public FncExpenseType addExpenseType(FncExpenseType value) {
        return expenseTypeRepo.addWithTrace(value);
    }

    @Override
    public FncExpenseType updateExpenseType(FncExpenseType value) {
        return expenseTypeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeExpenseType(String idOrName, RemoveStrategy strategy) {
        return remove(expenseTypeRepo, findExpenseTypeByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeExpenseTypes(String[] idsOrNames) {
        return removeAll(expenseTypeRepo, idsOrNames, this::findExpenseTypeByName);
    }

    @Override
    public NOptional<FncExpenseTypeRef> findExpenseTypeRefByName(String idOrName) {
        return findExpenseTypeByName(idOrName).map(FncExpenseType::toRef);
    }

    @Override
    public NOptional<FncExpenseTypeRef> findExpenseTypeRefById(String id) {
        return findExpenseTypeById(id).map(FncExpenseType::toRef);
    }

    @Override
    public NOptional<FncExpenseType> findExpenseTypeById(String id) {
        return entityManager.findById(expenseTypeRepo, id, "ExpenseType");
    }

    @Override
    public NOptional<FncExpenseType> findExpenseTypeByRef(FncExpenseTypeRef ref) {
        return findExpenseTypeById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncExpenseType> findExpenseTypeByName(String idOrName) {
        return findByIdOrName(expenseTypeRepo, idOrName, new FncExpenseTypeQuery().whereName().is(idOrName), "ExpenseType");
    }

    @Override
    public List<FncExpenseTypeRef> findExpenseTypeRefsByQuery(FncExpenseTypeQuery query) {
        return mapAll(findExpenseTypesByQuery(query), FncExpenseType::toRef);
    }

    @Override
    public List<FncExpenseType> findExpenseTypesByQuery(FncExpenseTypeQuery query) {
        return expenseTypeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncExpenseType> findPaginatedExpenseTypesByQuery(FncExpenseTypeQuery query) {
        return expenseTypeRepo.findPaginatedByQuery(query);
    }

    @Override
    public List<AppTreeNode<FncExpenseTypeRef>> findExpenseTypeRefsTreeByQuery(FncExpenseTypeQuery query) {
        // Each root of the entity tree is converted to a tree of refs with AppTreeNode.map.
        return mapAll(findExpenseTypesTreeByQuery(query), node -> node.map(FncExpenseType::toRef));
    }

    @Override
    public NOptional<AppTreeNode<FncExpenseType>> findExpenseTypeNode(String id) {
        // The supplier gives every level its own FncExpenseTypeQuery, because underParent changes
        // the query it is given.
        return findExpenseTypeById(id).map(value -> node(value, expenseTypeRepo, () -> new FncExpenseTypeQuery()));
    }

    @Override
    public List<AppTreeNode<FncExpenseType>> findExpenseTypesTreeByQuery(FncExpenseTypeQuery query) {
        return expenseTypeRepo.findTreeByQuery(query);
    }

    @Override
    public NCreated<FncExpenseType> findOrCreateExpenseType(String path) {
        // For "Office/Paper", Office is reused or added at the root, then Paper is reused or added
        // under it; the answer is about Paper only.
        return findOrCreateByPath(expenseTypeRepo, path, FncExpenseTypeQuery::new, FncExpenseType::new);
    }

    @Override
    public FncIncome addIncome(FncIncome value) {
        // Incomes are written through the income repo's WithTrace methods, like every other kind.
        return incomeRepo.addWithTrace(value);
    }

    @Override
    public FncIncome updateIncome(FncIncome value) {
        return incomeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeIncome(String idOrName, RemoveStrategy strategy) {
        // Lookup by id first and then by name; the first income the name query yields is the one
        // removed.
        return remove(incomeRepo, findIncomeByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeIncomes(String[] idsOrNames) {
        // All arguments are looked up before any income is removed.
        return removeAll(incomeRepo, idsOrNames, this::findIncomeByName);
    }

    @Override
    public NOptional<FncIncomeRef> findIncomeRefByName(String idOrName) {
        return findIncomeByName(idOrName).map(FncIncome::toRef);
    }

    @Override
    public NOptional<FncIncomeRef> findIncomeRefById(String id) {
        return findIncomeById(id).map(FncIncome::toRef);
    }

    @Override
    public NOptional<FncIncome> findIncomeById(String id) {
        return entityManager.findById(incomeRepo, id, "Income");
    }

    @Override
    public NOptional<FncIncome> findIncomeByRef(FncIncomeRef ref) {
        // A null ref is passed on as a null id.
        return findIncomeById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncIncome> findIncomeByName(String idOrName) {
        // The name lookup is labelled with the kind and the argument joined, as in "Income
        // Salary".
        return findByIdOrName(incomeRepo, idOrName, new FncIncomeQuery().whereName().is(idOrName), "Income");
    }

    @Override
    public List<FncIncomeRef> findIncomeRefsByQuery(FncIncomeQuery query) {
        return mapAll(findIncomesByQuery(query), FncIncome::toRef);
    }

    @Override
    public List<FncIncome> findIncomesByQuery(FncIncomeQuery query) {
        return incomeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncIncome> findPaginatedIncomesByQuery(FncIncomeQuery query) {
        return incomeRepo.findPaginatedByQuery(query);
    }

    @Override
    public FncIncomeType addIncomeType(FncIncomeType value) {
        return incomeTypeRepo.addWithTrace(value);
    }

    @Override
    public FncIncomeType updateIncomeType(FncIncomeType value) {
        return incomeTypeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeIncomeType(String idOrName, RemoveStrategy strategy) {
        return remove(incomeTypeRepo, findIncomeTypeByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeIncomeTypes(String[] idsOrNames) {
        return removeAll(incomeTypeRepo, idsOrNames, this::findIncomeTypeByName);
    }

    @Override
    public NOptional<FncIncomeTypeRef> findIncomeTypeRefByName(String idOrName) {
        return findIncomeTypeByName(idOrName).map(FncIncomeType::toRef);
    }

    @Override
    public NOptional<FncIncomeTypeRef> findIncomeTypeRefById(String id) {
        return findIncomeTypeById(id).map(FncIncomeType::toRef);
    }

    @Override
    public NOptional<FncIncomeType> findIncomeTypeById(String id) {
        return entityManager.findById(incomeTypeRepo, id, "IncomeType");
    }

    @Override
    public NOptional<FncIncomeType> findIncomeTypeByRef(FncIncomeTypeRef ref) {
        return findIncomeTypeById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncIncomeType> findIncomeTypeByName(String idOrName) {
        return findByIdOrName(incomeTypeRepo, idOrName, new FncIncomeTypeQuery().whereName().is(idOrName), "IncomeType");
    }

    @Override
    public List<FncIncomeTypeRef> findIncomeTypeRefsByQuery(FncIncomeTypeQuery query) {
        return mapAll(findIncomeTypesByQuery(query), FncIncomeType::toRef);
    }

    @Override
    public List<FncIncomeType> findIncomeTypesByQuery(FncIncomeTypeQuery query) {
        return incomeTypeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncIncomeType> findPaginatedIncomeTypesByQuery(FncIncomeTypeQuery query) {
        return incomeTypeRepo.findPaginatedByQuery(query);
    }

    @Override
    public List<AppTreeNode<FncIncomeTypeRef>> findIncomeTypeRefsTreeByQuery(FncIncomeTypeQuery query) {
        // Converts each root of the income type tree into a tree of refs.
        return mapAll(findIncomeTypesTreeByQuery(query), node -> node.map(FncIncomeType::toRef));
    }

    @Override
    public NOptional<AppTreeNode<FncIncomeType>> findIncomeTypeNode(String id) {
        // Builds the subtree below the found type, with a new FncIncomeTypeQuery per level.
        return findIncomeTypeById(id).map(value -> node(value, incomeTypeRepo, () -> new FncIncomeTypeQuery()));
    }

    @Override
    public List<AppTreeNode<FncIncomeType>> findIncomeTypesTreeByQuery(FncIncomeTypeQuery query) {
        return incomeTypeRepo.findTreeByQuery(query);
    }

    @Override
    public NCreated<FncIncomeType> findOrCreateIncomeType(String path) {
        // Missing levels of the path are added with FncIncomeType::new, each linked to the level
        // above it.
        return findOrCreateByPath(incomeTypeRepo, path, FncIncomeTypeQuery::new, FncIncomeType::new);
    }

    @Override
    public FncTransaction addTransaction(FncTransaction value) {
        // Transactions are written through the transaction repo's WithTrace methods.
        return transactionRepo.addWithTrace(value);
    }

    @Override
    public FncTransaction updateTransaction(FncTransaction value) {
        return transactionRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeTransaction(String idOrName, RemoveStrategy strategy) {
        // Lookup by id first and then by name; the strategy is passed through to the entity
        // manager.
        return remove(transactionRepo, findTransactionByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeTransactions(String[] idsOrNames) {
        return removeAll(transactionRepo, idsOrNames, this::findTransactionByName);
    }

    @Override
    public NOptional<FncTransactionRef> findTransactionRefByName(String idOrName) {
        return findTransactionByName(idOrName).map(FncTransaction::toRef);
    }

    @Override
    public NOptional<FncTransactionRef> findTransactionRefById(String id) {
        return findTransactionById(id).map(FncTransaction::toRef);
    }

    @Override
    public NOptional<FncTransaction> findTransactionById(String id) {
        return entityManager.findById(transactionRepo, id, "Transaction");
    }

    @Override
    public NOptional<FncTransaction> findTransactionByRef(FncTransactionRef ref) {
        return findTransactionById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncTransaction> findTransactionByName(String idOrName) {
        // Built from FncTransactionQuery, which MongoFncTransactionRepo also uses as its empty
        // default.
        return findByIdOrName(transactionRepo, idOrName, new FncTransactionQuery().whereName().is(idOrName), "Transaction");
    }

    @Override
    public List<FncTransactionRef> findTransactionRefsByQuery(FncTransactionQuery query) {
        // Keeps the order of findTransactionsByQuery.
        return mapAll(findTransactionsByQuery(query), FncTransaction::toRef);
    }

    @Override
    public List<FncTransaction> findTransactionsByQuery(FncTransactionQuery query) {
        return transactionRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncTransaction> findPaginatedTransactionsByQuery(FncTransactionQuery query) {
        return transactionRepo.findPaginatedByQuery(query);
    }

    @Override
    public FncBankTransaction addBankTransaction(FncBankTransaction value) {
        // Entries added here take the account, mode and amount as given; only the import derives
        // them from a statement.
        return bankTransactionRepo.addWithTrace(value);
    }

    @Override
    public FncBankTransaction updateBankTransaction(FncBankTransaction value) {
        return bankTransactionRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeBankTransaction(String idOrName, RemoveStrategy strategy) {
        // Lookup by id first and then by name; the first bank transaction that the name query
        // yields is removed.
        return remove(bankTransactionRepo, findBankTransactionByName(idOrName), strategy);
    }

    @Override
    public Map<String, Boolean> removeBankTransactions(String[] idsOrNames) {
        // Bulk removal of bank transactions, with RemoveStrategy.DEFAULT for each removal.
        return removeAll(bankTransactionRepo, idsOrNames, this::findBankTransactionByName);
    }

    @Override
    public NOptional<FncBankTransactionRef> findBankTransactionRefByName(String idOrName) {
        return findBankTransactionByName(idOrName).map(FncBankTransaction::toRef);
    }

    @Override
    public NOptional<FncBankTransactionRef> findBankTransactionRefById(String id) {
        return findBankTransactionById(id).map(FncBankTransaction::toRef);
    }

    @Override
    public NOptional<FncBankTransaction> findBankTransactionById(String id) {
        return entityManager.findById(bankTransactionRepo, id, "BankTransaction");
    }

    @Override
    public NOptional<FncBankTransaction> findBankTransactionByRef(FncBankTransactionRef ref) {
        return findBankTransactionById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncBankTransaction> findBankTransactionByName(String idOrName) {
        // The name lookup compares the stored label, which the import takes from the statement's
        // second field.
        return findByIdOrName(bankTransactionRepo, idOrName, new FncBankTransactionQuery().whereName().is(idOrName), "BankTransaction");
    }

    @Override
    public List<FncBankTransactionRef> findBankTransactionRefsByQuery(FncBankTransactionQuery query) {
        return mapAll(findBankTransactionsByQuery(query), FncBankTransaction::toRef);
    }

    @Override
    public List<FncBankTransaction> findBankTransactionsByQuery(FncBankTransactionQuery query) {
        // Also feeds the export, so the sheet lists exactly what this returns.
        return bankTransactionRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncBankTransaction> findPaginatedBankTransactionsByQuery(FncBankTransactionQuery query) {
        return bankTransactionRepo.findPaginatedByQuery(query);
    }

    /**
     * Adds the transactions of the statement to its bank account, once every line is read; answers
     * how many were added.
     */
    @Override
    public long importBankTransactions(ImportBankTransactionsRequest request) {
        // The account is resolved before the content is checked. The ref rebuilt from the found
        // account, not the one in the request, is set on every parsed row.
        FncBankAccountRef account = banks.findBankAccountByRef(request.getBankAccount()).get().toRef();
        // A missing resource and an empty one are refused alike, before the format is looked at.
        if (request.getContent() == null || request.getContent().getSize() == 0) {
            throw new IllegalArgumentException("the statement has no content");
        }
        // The format is compared ignoring case, so "CSV" passes. A null format is refused, because
        // equalsIgnoreCase(null) is false.
        if (!"csv".equalsIgnoreCase(request.getContentFormat())) {
            throw new IllegalArgumentException("unsupported statement format: " + request.getContentFormat());
        }
        // The bytes are decoded as UTF-8, whatever encoding the statement itself used.
        List<FncBankTransaction> read = readCsvStatement(new String(request.getContent().getContent(), StandardCharsets.UTF_8), account);
        // Rows are added one at a time in statement order, each through addWithTrace.
        read.forEach(bankTransactionRepo::addWithTrace);
        // Counts parsed rows only, so the header and blank lines do not count: a header, three
        // data lines and a blank line give 3.
        return read.size();
    }

    /**
     * The sheet "Bank transactions": a header row, then one row a transaction found, with its date,
     * label, mode, amount and bank account.
     */
    @Override
    public FsResource exportBankTransactionsByQuery(FncBankTransactionQuery query) {
        // Five columns are declared in header order. Every data row below must add exactly five
        // cells in that order to stay aligned.
        SheetDocumentBuilder sheet = sheets.createSheetDocumentBuilder().createSheet("Bank transactions").addHeaderRow()
                .addColumn("Date").setColumnWidth(12)
                .addColumn("Label").setColumnWidth(40)
                .addColumn("Mode").setColumnWidth(8)
                .addColumn("Amount").setColumnWidth(14).setColumnFormat(CellFormat.DECIMAL2)
                .addColumn("Bank account").setColumnWidth(24);
        // Uses the same query path as findBankTransactionsByQuery, so the rows come in that
        // method's order.
        for (FncBankTransaction transaction : findBankTransactionsByQuery(query)) {
            // Date, label and mode come first. A missing mode becomes a null cell, and a present
            // one is written as its constant name, such as DEBIT.
            sheet.addRow().addColumnDate(transaction.getDate()).addColumn(transaction.getName())
                    .addColumn(transaction.getMode() == null ? null : transaction.getMode().name());
            // A missing amount still takes a cell through the no-argument addColumn, so the bank
            // account stays in the fifth column.
            if (transaction.getAmount() == null) {
                sheet.addColumn();
            } else {
                sheet.addColumn(transaction.getAmount());
            }
            // The account name comes from the ref stored on the transaction, with no lookup in the
            // Banks module.
            sheet.addColumn(transaction.getBankAccount() == null ? null : transaction.getBankAccount().getName());
        }
        // The file name is the same for every query.
        return new FsResource("bank-transactions.xlsx", XLSX, sheet.saveToBytes());
    }

    /**
     * A CSV statement: a header line, then a line a transaction, "date;label;amount", the date as
     * 2026-01-31, the amount with a point or a comma before its decimals, negative for a debit.
     * Blank lines are skipped; a line that does not read so refuses the whole statement.
     */
    private static List<FncBankTransaction> readCsvStatement(String text, FncBankAccountRef account) {
        List<FncBankTransaction> transactions = new ArrayList<>();
        // Splits on LF or CRLF, so both line endings read the same. A final newline leaves no
        // empty last line, because String.split drops trailing empty strings.
        String[] lines = text.split("\\r?\\n");
        // Starts at 1 to skip the header, whatever it holds. Text with only a header gives an
        // empty list.
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].isBlank()) {
                continue;
            }
            // The limit -1 keeps empty trailing cells, so a line ending in a semicolon with no
            // amount still has three cells and fails at the amount. A label holding a semicolon
            // gives four cells and is refused.
            String[] cells = lines[i].split(";", -1);
            FncBankTransaction transaction = new FncBankTransaction();
            try {
                // The count is checked inside the try so that this failure, too, is reported with
                // the line number and text.
                if (cells.length != 3) {
                    throw new IllegalArgumentException("3 fields expected");
                }
                // The comma becomes a point before parsing, so "-12,50" reads as -12.5. A
                // thousands separator, as in 1,234.56, turns into 1.234.56 and is refused.
                double amount = Double.parseDouble(cells[2].trim().replace(',', '.'));
                // The day is taken at midnight UTC, so each date maps to one fixed instant
                // whatever the server's time zone.
                transaction.setDate(LocalDate.parse(cells[0].trim()).atStartOfDay(ZoneOffset.UTC).toInstant());
                // The sign survives only in the mode: -12.5 is stored as 12.5 with DEBIT, 40 as 40
                // with CREDIT, and 0 counts as CREDIT.
                transaction.setAmount(Math.abs(amount));
                transaction.setMode(amount < 0 ? FncBankTransactionMode.DEBIT : FncBankTransactionMode.CREDIT);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("statement line " + (i + 1) + " is not date;label;amount: " + lines[i]);
            }
            // Set after the checks, so the label is trimmed but may be empty.
            transaction.setName(cells[1].trim());
            transaction.setBankAccount(account);
            transactions.add(transaction);
        }
        return transactions;
    }

    /**
     * The entity of that id, else the first added of that name (names repeat: a monthly "Rent").
     */
    private <E extends AppEntity, Q> NOptional<E> findByIdOrName(AppEntityRepo<E, ?, Q> repo, String idOrName, Q byName, String entityName) {
        // The id lookup always runs first, so a name that equals some entity's id resolves to that
        // entity.
        NOptional<E> byId = entityManager.findById(repo, idOrName, entityName);
        // A blank argument skips the name search and returns the id lookup's result as it is.
        // Otherwise the name query runs only when the id lookup comes back empty.
        return NBlankable.isBlank(idOrName) ? byId
                : byId.orElseGetOptionalFrom(() -> NOptional.ofNamedFirst(repo.findByQuery(byName), entityName + " " + idOrName));
    }

    /**
     * Shared by single and bulk removal. It unwraps the lookup with get() and returns the entity
     * manager's answer for that entity, strategy and repo.
     */
    private <E extends AppEntity> boolean remove(AppEntityRepo<E, ?, ?> repo, NOptional<E> found, RemoveStrategy strategy) {
        return entityManager.removeWithTrace(found.get(), strategy, repo);
    }

    /**
     * Removes nothing unless every one is found; the results keep the order given.
     */
    private <E extends AppEntity> Map<String, Boolean> removeAll(AppEntityRepo<E, ?, ?> repo, String[] idsOrNames, Function<String, NOptional<E>> find) {
        // Keyed by argument, so a repeated id or name is looked up twice but removed and answered
        // only once, at its first position.
        Map<String, E> found = new LinkedHashMap<>();
        // A null array fails here before any lookup, and an empty array gives an empty map.
        for (String idOrName : idsOrNames) {
            found.put(idOrName, find.apply(idOrName).get());
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        // Removal starts only after the loop above has looked up every argument.
        found.forEach((idOrName, entity) -> result.put(idOrName, remove(repo, NOptional.of(entity), RemoveStrategy.DEFAULT)));
        return result;
    }

    /**
     * The entity with the entities under it, found through their parent.
     */
    private <E extends AppTreeEntity, Q extends AppTreeEntityQuery<Q, ?>> AppTreeNode<E> node(E value, AppEntityRepo<E, ?, Q> repo, Supplier<Q> query) {
        // Builds depth-first: each child gets its whole subtree before the next child is added,
        // with one repo query per node.
        AppTreeNode<E> node = new AppTreeNode<>(value);
        // Each call asks the supplier for a new query, because underParent changes the query it
        // receives and one level's parent criterion must not carry into the next.
        for (E child : repo.findByQuery(underParent(query.get(), value))) {
            node.getChildren().add(node(child, repo, query));
        }
        return node;
    }

    /**
     * The entity at the end of the path of names ("Office/Paper"), each under the one before it;
     * those not found are added.
     */
    private <E extends AppTreeEntity, Q extends AppTreeEntityQuery<Q, ?>> NCreated<E> findOrCreateByPath(AppEntityRepo<E, ?, Q> repo, String path,
            Supplier<Q> query, Supplier<E> newEntity) {
        // Holds the result for the last name handled; its entity is the parent for the next name.
        NCreated<E> created = null;
        // Blank segments are skipped, so "/Office//Paper/" walks Office and then Paper, just as
        // "Office/Paper" does. A null path fails here.
        for (String name : path.split("/")) {
            if (name.isBlank()) {
                continue;
            }
            E parent = created == null ? null : created.get();
            // Searches only the parent's children, or the roots at the first level, so one name
            // can exist under different parents. The first match is reused.
            created = NOptional.ofNamedFirst(repo.findByQuery(underParent(query.get(), parent).whereName().is(name)), name)
                    .map(NCreated::ofExisting).orElseGet(() -> {
                        // A new level is named, linked to its parent by ref, and saved before the
                        // next level is searched. The next level then finds it as a parent by the
                        // saved entity's id.
                        E entity = newEntity.get();
                        entity.setName(name);
                        entity.setParent(parent == null ? null : parent.toRef());
                        return NCreated.ofNew(repo.addWithTrace(entity));
                    });
        }
        // Null only when no segment is non-blank, as with "" or "//".
        if (created == null) {
            throw new IllegalArgumentException("missing path");
        }
        // Reports only the last level: for "Office/Paper" with Office newly added and Paper
        // already there, the answer is existing.
        return created;
    }

    /**
     * The query limited to the children of the parent (to the roots for none).
     */
    private static <Q extends AppTreeEntityQuery<Q, ?>> Q underParent(Q query, AppEntity parent) {
        // With no parent, the query asks for a null parent, which selects the roots.
        if (parent == null) {
            query.whereParent().is(null);
        } else {
            // The parent is matched by id, passed as selector data because copyFrom takes that
            // form.
            AppRefQuerySelectorData id = new AppRefQuerySelectorData();
            id.setIs(parent.getId());
            query.whereParent().copyFrom(id);
        }
        return query;
    }

    /**
     * Collects into a new list in source order and leaves the source list untouched.
     */
    private static <T, V> List<V> mapAll(List<T> items, Function<T, V> mapper) {
        return items.stream().map(mapper).collect(Collectors.toList());
    }
}

/*
 * Declares the service contract for four kinds of record: banks, bank types, bank accounts and
 * bank account types. Each kind has the same set of operations: add, update, remove one or many,
 * single lookups, query lookups and find-or-create by name. Single lookups return NOptional, query
 * lookups return a list or an AppPaginated page, and find-or-create returns NCreated. Only banks
 * also have count, emptiness, existence and tree operations.
 */
package net.obnevex.protos.banks.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.banks.infra.entity.FncBank;
import net.obnevex.protos.banks.infra.entity.FncBankAccount;
import net.obnevex.protos.banks.infra.entity.FncBankAccountType;
import net.obnevex.protos.banks.infra.entity.FncBankType;
import net.obnevex.protos.banks.infra.query.FncBankAccountQuery;
import net.obnevex.protos.banks.infra.query.FncBankAccountTypeQuery;
import net.obnevex.protos.banks.infra.query.FncBankQuery;
import net.obnevex.protos.banks.infra.query.FncBankTypeQuery;
import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.banks.infra.ref.FncBankAccountTypeRef;
import net.obnevex.protos.banks.infra.ref.FncBankRef;
import net.obnevex.protos.banks.infra.ref.FncBankTypeRef;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;

public interface FncBanksModule {

    FncBank addBank(FncBank bank);

    FncBank updateBank(FncBank bank);

    /**
     * Removing a single bank takes a RemoveStrategy, but the batch form below takes only an array
     * of ids and no strategy argument.
     */
    boolean removeBank(String id, RemoveStrategy strategy);

    /**
     * The result is a Map from String to Boolean, so a caller gets one boolean per key rather than
     * a single flag for the whole batch.
     */
    Map<String, Boolean> removeBanks(String[] ids);

    /**
     * The parameter is named idOrName, while the ById lookups below take a plain id.
     */
    NOptional<FncBankRef> findBankRefByName(String idOrName);

    NOptional<FncBankRef> findBankRefById(String id);

    NOptional<FncBank> findBankById(String id);

    /**
     * Looks up the full FncBank from an FncBankRef, so a ref obtained from the other lookups can
     * be turned into the full entity.
     */
    NOptional<FncBank> findBankByRef(FncBankRef ref);

    NOptional<FncBank> findBankByName(String idOrName);

    /**
     * This method and the list, page, count, emptiness, existence and tree methods below all take
     * the same FncBankQuery type, so one query object can be passed to any of them.
     */
    List<FncBankRef> findBankRefsByQuery(FncBankQuery query);

    List<FncBank> findBanksByQuery(FncBankQuery query);

    AppPaginated<FncBank> findPaginatedBanksByQuery(FncBankQuery query);

    long countBanksByQuery(FncBankQuery query);

    boolean isEmptyBanksByQuery(FncBankQuery query);

    boolean existsBanksByQuery(FncBankQuery query);

    /**
     * Both tree methods wrap their results in AppTreeNode, one holding refs and the other holding
     * full banks.
     */
    List<AppTreeNode<FncBankRef>> findBankRefsTreeByQuery(FncBankQuery query);

    NOptional<AppTreeNode<FncBank>> findBankNode(String idOrName);

    List<AppTreeNode<FncBank>> findBanksTreeByQuery(FncBankQuery query);

    /**
     * Takes only a name; the NCreated result wraps the FncBank returned.
     */
    NCreated<FncBank> findOrCreateBank(String name);

    /**
     * Bank type operations follow the same pattern as the bank ones, but have no count, emptiness,
     * existence or tree queries.
     */
    FncBankType addBankType(FncBankType bankType);

    FncBankType updateBankType(FncBankType bankType);

    boolean removeBankType(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeBankTypes(String[] ids);

    NOptional<FncBankTypeRef> findBankTypeRefByName(String idOrName);

    NOptional<FncBankTypeRef> findBankTypeRefById(String id);

    NOptional<FncBankType> findBankTypeById(String id);

    NOptional<FncBankType> findBankTypeByRef(FncBankTypeRef ref);

    NOptional<FncBankType> findBankTypeByName(String idOrName);

    List<FncBankTypeRef> findBankTypeRefsByQuery(FncBankTypeQuery query);

    List<FncBankType> findBankTypesByQuery(FncBankTypeQuery query);

    AppPaginated<FncBankType> findPaginatedBankTypesByQuery(FncBankTypeQuery query);

    NCreated<FncBankType> findOrCreateBankType(String name);

    /**
     * Bank account operations follow the same pattern as the bank type ones and use
     * FncBankAccountQuery.
     */
    FncBankAccount addBankAccount(FncBankAccount bankAccount);

    FncBankAccount updateBankAccount(FncBankAccount bankAccount);

    boolean removeBankAccount(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeBankAccounts(String[] ids);

    NOptional<FncBankAccountRef> findBankAccountRefByName(String idOrName);

    NOptional<FncBankAccountRef> findBankAccountRefById(String id);

    NOptional<FncBankAccount> findBankAccountById(String id);

    NOptional<FncBankAccount> findBankAccountByRef(FncBankAccountRef ref);

    NOptional<FncBankAccount> findBankAccountByName(String idOrName);

    List<FncBankAccountRef> findBankAccountRefsByQuery(FncBankAccountQuery query);

    List<FncBankAccount> findBankAccountsByQuery(FncBankAccountQuery query);

    AppPaginated<FncBankAccount> findPaginatedBankAccountsByQuery(FncBankAccountQuery query);

    NCreated<FncBankAccount> findOrCreateBankAccount(String name);

    /**
     * Bank account type operations follow the same pattern again and use FncBankAccountTypeQuery.
     */
    FncBankAccountType addBankAccountType(FncBankAccountType bankAccountType);

    FncBankAccountType updateBankAccountType(FncBankAccountType bankAccountType);

    boolean removeBankAccountType(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeBankAccountTypes(String[] ids);

    NOptional<FncBankAccountTypeRef> findBankAccountTypeRefByName(String idOrName);

    NOptional<FncBankAccountTypeRef> findBankAccountTypeRefById(String id);

    NOptional<FncBankAccountType> findBankAccountTypeById(String id);

    NOptional<FncBankAccountType> findBankAccountTypeByRef(FncBankAccountTypeRef ref);

    NOptional<FncBankAccountType> findBankAccountTypeByName(String idOrName);

    List<FncBankAccountTypeRef> findBankAccountTypeRefsByQuery(FncBankAccountTypeQuery query);

    List<FncBankAccountType> findBankAccountTypesByQuery(FncBankAccountTypeQuery query);

    AppPaginated<FncBankAccountType> findPaginatedBankAccountTypesByQuery(FncBankAccountTypeQuery query);

    NCreated<FncBankAccountType> findOrCreateBankAccountType(String name);


}

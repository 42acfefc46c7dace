/*
 * Gives the Banks module four entity stores, one each for banks, bank types, bank accounts and
 * bank account types, by asking the entity manager for a repo per entity, and sends every call to
 * them. Adds and updates go straight to a repo's trace operations. Removes, id lookups and
 * find-or-create pass through the entity manager along with the entity's name, such as "Bank".
 * Name lookups try the id first and fall back to a name query; the Ref, count and tree-of-refs
 * variants are built on the entity finders. Only the bank repo adds a condition of its own, on the
 * bank's bankType.
 */
package net.obnevex.protos.banks.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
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
import net.obnevex.protos.banks.service.api.FncBanksModule;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;

import org.springframework.stereotype.Service;

/**
 * The Banks module over the stores of its four entities: none of them has a repo of its own, so
 * each is stored through the core's entity manager; banks are also queried on their type.
 */
@Service
@AppModule(name = "Banks", moduleType = AppModuleType.LIB)
@PulledUp
public class FncBanksModuleImpl implements FncBanksModule {

    /**
     * Kept for the remove, find-by-id and find-or-create calls, which take a repo as an argument
     * instead of being called on it.
     */
    private final AppEntityManager entityManager;
    /**
     * Each repo is made once in the constructor and shared by every call for its entity.
     */
    private final AppEntityRepo<FncBank, FncBankRef, FncBankQuery> bankRepo;
    private final AppEntityRepo<FncBankType, FncBankTypeRef, FncBankTypeQuery> bankTypeRepo;
    private final AppEntityRepo<FncBankAccount, FncBankAccountRef, FncBankAccountQuery> bankAccountRepo;
    private final AppEntityRepo<FncBankAccountType, FncBankAccountTypeRef, FncBankAccountTypeQuery> bankAccountTypeRepo;

    public FncBanksModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        // The customizer turns the type selector of a FncBankQuery into a condition on the
        // bankType field, so bank queries can filter on the bank type.
        bankRepo = entityManager.repo(FncBank.class, FncBankRef.class, FncBankQuery.class,
                b -> b.whereRefQuerySelector("bankType", b.getQuery().whereType()));
        // The other three repos get an empty customizer, so their queries carry no condition
        // beyond those the entity manager's repo builds.
        bankTypeRepo = entityManager.repo(FncBankType.class, FncBankTypeRef.class, FncBankTypeQuery.class, b -> {
        });
        bankAccountRepo = entityManager.repo(FncBankAccount.class, FncBankAccountRef.class, FncBankAccountQuery.class, b -> {
        });
        bankAccountTypeRepo = entityManager.repo(FncBankAccountType.class, FncBankAccountTypeRef.class, FncBankAccountTypeQuery.class, b -> {
        });
    }

    @Override
    public FncBank addBank(FncBank value) {
        // Calls the repo itself rather than the entity manager, so the repo's trace rule sets the
        // dates on the stored bank.
        return bankRepo.addWithTrace(value);
    }

    @Override
    public FncBank updateBank(FncBank value) {
        return bankRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeBank(String id, RemoveStrategy strategy) {
        return entityManager.removeById(bankRepo, id, strategy, "Bank");
    }

    @Override
    public Map<String, Boolean> removeBanks(String[] ids) {
        return entityManager.removeAllById(bankRepo, ids, "Bank");
    }

    @Override
    public NOptional<FncBankRef> findBankRefByName(String idOrName) {
        // Goes through findBankByName, so the value may be an id or a name; the ref is taken only
        // when a bank is found.
        return findBankByName(idOrName).map(FncBank::toRef);
    }

    @Override
    public NOptional<FncBankRef> findBankRefById(String id) {
        return findBankById(id).map(FncBank::toRef);
    }

    @Override
    public NOptional<FncBank> findBankById(String id) {
        return entityManager.findById(bankRepo, id, "Bank");
    }

    @Override
    public NOptional<FncBank> findBankByRef(FncBankRef ref) {
        // A blank ref becomes a null id, so getId is never called on it; otherwise this is the
        // same lookup as findBankById.
        return entityManager.findById(bankRepo, NBlankable.isBlank(ref) ? null : ref.getId(), "Bank");
    }

    @Override
    public NOptional<FncBank> findBankByName(String idOrName) {
        // The name query is built before the lookup even when the id matches, but it only runs
        // when the id finds nothing.
        return findByIdOrName(bankRepo, idOrName, new FncBankQuery().whereName().is(idOrName), "Bank");
    }

    @Override
    public List<FncBankRef> findBankRefsByQuery(FncBankQuery query) {
        return findBanksByQuery(query).stream().map(FncBank::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncBank> findBanksByQuery(FncBankQuery query) {
        return bankRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncBank> findPaginatedBanksByQuery(FncBankQuery query) {
        return bankRepo.findPaginatedByQuery(query);
    }

    @Override
    public long countBanksByQuery(FncBankQuery query) {
        // The count is the size of the full result list, so every matching bank is loaded to count
        // it; a query that matches nothing gives 0.
        return findBanksByQuery(query).size();
    }

    @Override
    public boolean isEmptyBanksByQuery(FncBankQuery query) {
        // Defined as the negation of existsBanksByQuery so the two can never disagree.
        return !existsBanksByQuery(query);
    }

    @Override
    public boolean existsBanksByQuery(FncBankQuery query) {
        // Present when the query finds at least one bank; only the first match is kept.
        return bankRepo.findOneByQuery(query).isPresent();
    }

    @Override
    public List<AppTreeNode<FncBankRef>> findBankRefsTreeByQuery(FncBankQuery query) {
        // Maps each root node with AppTreeNode.map to turn its banks into refs; the roots keep the
        // order findBanksTreeByQuery gives them.
        return findBanksTreeByQuery(query).stream().map(node -> node.map(FncBank::toRef)).collect(Collectors.toList());
    }

    /**
     * The bank with the banks under it, found through their parent ref.
     */
    @Override
    public NOptional<AppTreeNode<FncBank>> findBankNode(String idOrName) {
        // An unknown idOrName gives an empty result without any child query; otherwise bankNode
        // builds the subtree.
        return findBankByName(idOrName).map(this::bankNode);
    }

    @Override
    public List<AppTreeNode<FncBank>> findBanksTreeByQuery(FncBankQuery query) {
        // The repo builds the trees from the query's own result, so a bank whose parent the query
        // leaves out becomes a root here.
        return bankRepo.findTreeByQuery(query);
    }

    @Override
    public NCreated<FncBank> findOrCreateBank(String name) {
        // The name lookup runs here, before findOrCreate is called, and its found-or-empty result
        // is passed on together with FncBank::new and the name.
        return entityManager.findOrCreate(bankRepo, findBankByName(name), FncBank::new, name);
    }

    /**
     * Bank types use the same pattern as banks: trace adds and updates on their own repo, removes
     * and id lookups through the entity manager under "BankType".
     */
    @Override
    public FncBankType addBankType(FncBankType value) {
        return bankTypeRepo.addWithTrace(value);
    }

    @Override
    public FncBankType updateBankType(FncBankType value) {
        return bankTypeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeBankType(String id, RemoveStrategy strategy) {
        return entityManager.removeById(bankTypeRepo, id, strategy, "BankType");
    }

    @Override
    public Map<String, Boolean> removeBankTypes(String[] ids) {
        return entityManager.removeAllById(bankTypeRepo, ids, "BankType");
    }

    @Override
    public NOptional<FncBankTypeRef> findBankTypeRefByName(String idOrName) {
        return findBankTypeByName(idOrName).map(FncBankType::toRef);
    }

    @Override
    public NOptional<FncBankTypeRef> findBankTypeRefById(String id) {
        return findBankTypeById(id).map(FncBankType::toRef);
    }

    @Override
    public NOptional<FncBankType> findBankTypeById(String id) {
        return entityManager.findById(bankTypeRepo, id, "BankType");
    }

    @Override
    public NOptional<FncBankType> findBankTypeByRef(FncBankTypeRef ref) {
        // As for banks, a blank ref becomes a null id instead of being dereferenced.
        return entityManager.findById(bankTypeRepo, NBlankable.isBlank(ref) ? null : ref.getId(), "BankType");
    }

    @Override
    public NOptional<FncBankType> findBankTypeByName(String idOrName) {
        // Example: for idOrName "T1", findById("T1") is tried first; only if it is empty does the
        // query on name "T1" run, and ofNamedSingleton turns its list into the result.
        return findByIdOrName(bankTypeRepo, idOrName, new FncBankTypeQuery().whereName().is(idOrName), "BankType");
    }

    @Override
    public List<FncBankTypeRef> findBankTypeRefsByQuery(FncBankTypeQuery query) {
        return findBankTypesByQuery(query).stream().map(FncBankType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncBankType> findBankTypesByQuery(FncBankTypeQuery query) {
        return bankTypeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncBankType> findPaginatedBankTypesByQuery(FncBankTypeQuery query) {
        return bankTypeRepo.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<FncBankType> findOrCreateBankType(String name) {
        return entityManager.findOrCreate(bankTypeRepo, findBankTypeByName(name), FncBankType::new, name);
    }

    /**
     * Bank accounts have no tree, count or exists operations here; their store calls otherwise
     * match those of bank types, under "BankAccount".
     */
    @Override
    public FncBankAccount addBankAccount(FncBankAccount value) {
        return bankAccountRepo.addWithTrace(value);
    }

    @Override
    public FncBankAccount updateBankAccount(FncBankAccount value) {
        return bankAccountRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeBankAccount(String id, RemoveStrategy strategy) {
        return entityManager.removeById(bankAccountRepo, id, strategy, "BankAccount");
    }

    @Override
    public Map<String, Boolean> removeBankAccounts(String[] ids) {
        return entityManager.removeAllById(bankAccountRepo, ids, "BankAccount");
    }

    @Override
    public NOptional<FncBankAccountRef> findBankAccountRefByName(String idOrName) {
        return findBankAccountByName(idOrName).map(FncBankAccount::toRef);
    }

    @Override
    public NOptional<FncBankAccountRef> findBankAccountRefById(String id) {
        return findBankAccountById(id).map(FncBankAccount::toRef);
    }

    @Override
    public NOptional<FncBankAccount> findBankAccountById(String id) {
        return entityManager.findById(bankAccountRepo, id, "BankAccount");
    }

    @Override
    public NOptional<FncBankAccount> findBankAccountByRef(FncBankAccountRef ref) {
        // A blank ref again becomes a null id.
        return entityManager.findById(bankAccountRepo, NBlankable.isBlank(ref) ? null : ref.getId(), "BankAccount");
    }

    @Override
    public NOptional<FncBankAccount> findBankAccountByName(String idOrName) {
        return findByIdOrName(bankAccountRepo, idOrName, new FncBankAccountQuery().whereName().is(idOrName), "BankAccount");
    }

    @Override
    public List<FncBankAccountRef> findBankAccountRefsByQuery(FncBankAccountQuery query) {
        return findBankAccountsByQuery(query).stream().map(FncBankAccount::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncBankAccount> findBankAccountsByQuery(FncBankAccountQuery query) {
        return bankAccountRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncBankAccount> findPaginatedBankAccountsByQuery(FncBankAccountQuery query) {
        return bankAccountRepo.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<FncBankAccount> findOrCreateBankAccount(String name) {
        return entityManager.findOrCreate(bankAccountRepo, findBankAccountByName(name), FncBankAccount::new, name);
    }

    /**
     * Bank account types get the same operations as bank accounts, under the entity name
     * "BankAccountType".
     */
    @Override
    public FncBankAccountType addBankAccountType(FncBankAccountType value) {
        return bankAccountTypeRepo.addWithTrace(value);
    }

    @Override
    public FncBankAccountType updateBankAccountType(FncBankAccountType value) {
        return bankAccountTypeRepo.updateWithTrace(value);
    }

    @Override
    public boolean removeBankAccountType(String id, RemoveStrategy strategy) {
        return entityManager.removeById(bankAccountTypeRepo, id, strategy, "BankAccountType");
    }

    @Override
    public Map<String, Boolean> removeBankAccountTypes(String[] ids) {
        return entityManager.removeAllById(bankAccountTypeRepo, ids, "BankAccountType");
    }

    @Override
    public NOptional<FncBankAccountTypeRef> findBankAccountTypeRefByName(String idOrName) {
        return findBankAccountTypeByName(idOrName).map(FncBankAccountType::toRef);
    }

    @Override
    public NOptional<FncBankAccountTypeRef> findBankAccountTypeRefById(String id) {
        return findBankAccountTypeById(id).map(FncBankAccountType::toRef);
    }

    @Override
    public NOptional<FncBankAccountType> findBankAccountTypeById(String id) {
        return entityManager.findById(bankAccountTypeRepo, id, "BankAccountType");
    }

    @Override
    public NOptional<FncBankAccountType> findBankAccountTypeByRef(FncBankAccountTypeRef ref) {
        // A blank ref again becomes a null id.
        return entityManager.findById(bankAccountTypeRepo, NBlankable.isBlank(ref) ? null : ref.getId(), "BankAccountType");
    }

    @Override
    public NOptional<FncBankAccountType> findBankAccountTypeByName(String idOrName) {
        return findByIdOrName(bankAccountTypeRepo, idOrName, new FncBankAccountTypeQuery().whereName().is(idOrName), "BankAccountType");
    }

    @Override
    public List<FncBankAccountTypeRef> findBankAccountTypeRefsByQuery(FncBankAccountTypeQuery query) {
        return findBankAccountTypesByQuery(query).stream().map(FncBankAccountType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncBankAccountType> findBankAccountTypesByQuery(FncBankAccountTypeQuery query) {
        return bankAccountTypeRepo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncBankAccountType> findPaginatedBankAccountTypesByQuery(FncBankAccountTypeQuery query) {
        return bankAccountTypeRepo.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<FncBankAccountType> findOrCreateBankAccountType(String name) {
        return entityManager.findOrCreate(bankAccountTypeRepo, findBankAccountTypeByName(name), FncBankAccountType::new, name);
    }

    /**
     * Builds the subtree depth first: one query for the children of each bank by its parent ref,
     * then a recursive call per child. A bank with no children costs one query and gives a leaf,
     * and the recursion ends only if the parent refs form no cycle.
     */
    private AppTreeNode<FncBank> bankNode(FncBank bank) {
        AppTreeNode<FncBank> node = new AppTreeNode<>(bank);
        for (FncBank child : findBanksByQuery(new FncBankQuery().whereParent().is(bank.toRef()))) {
            node.getChildren().add(bankNode(child));
        }
        return node;
    }

    /**
     * Id first, name second: the supplier runs only when the id lookup is empty, so a value that
     * is one entity's id and another's name gives the entity with that id. The name result is
     * named after the entity and the value, for example "Bank central".
     */
    private <E extends AppEntity, Q> NOptional<E> findByIdOrName(AppEntityRepo<E, ?, Q> repo, String idOrName, Q byName, String entityName) {
        return entityManager.findById(repo, idOrName, entityName)
                .orElseGetOptionalFrom(() -> NOptional.ofNamedSingleton(repo.findByQuery(byName), entityName + " " + idOrName));
    }
}

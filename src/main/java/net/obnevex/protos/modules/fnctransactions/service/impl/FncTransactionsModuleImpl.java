/*
 * Serves the transaction-type contract over an injected FncTransactionTypeRepo, with an
 * AppEntityManager handling lookup and removal by id under the label "TransactionType". Name, ref
 * and ref-returning methods route through findTransactionTypeById or findTransactionTypesByQuery
 * and turn found types into refs with toRef, so few methods touch the repository directly. Trees
 * come two ways: repo.findTreeByQuery for a query, and a recursive walk over parent queries for a
 * single node. findOrCreateTransactionType ties the name lookup to addTransactionType.
 */
package net.obnevex.protos.modules.fnctransactions.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.fnctransactions.dal.api.FncTransactionTypeRepo;
import net.obnevex.protos.fnctransactions.dal.jpa.entity.JpaFncTransactionType;
import net.obnevex.protos.fnctransactions.dal.jpa.repo.JpaFncTransactionTypeRepo;
import net.obnevex.protos.modules.fnctransactions.infra.FncTransactionsModuleId;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;
import net.obnevex.protos.modules.fnctransactions.service.api.FncTransactionsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.stereotype.Service;

/**
 * Transaction types, a tree, in the relational store. Its store lies outside protos.modules, where
 * the scan of 074 starts: the module brings its repo and the package of its JPA entity.
 */
@Service
@ComponentScan(basePackageClasses = JpaFncTransactionTypeRepo.class)
@AutoConfigurationPackage(basePackageClasses = JpaFncTransactionType.class)
@AppModule(name = FncTransactionsModuleId.NAME, moduleType = AppModuleType.LIB)
@PulledUp
public class FncTransactionsModuleImpl implements FncTransactionsModule {

    /**
     * Injected by Spring; every query, tree, add and update call goes to this repository, and the
     * entity manager also receives it for id lookup and removal.
     */
    @Autowired
    private FncTransactionTypeRepo repo;
    @Autowired
    private AppEntityManager entityManager;

    @Override
    public NOptional<FncTransactionTypeRef> findTransactionTypeRefByName(String name) {
        // Reuses the name lookup and turns a found type into its ref; an empty result stays empty.
        return findTransactionTypeByName(name).map(FncTransactionType::toRef);
    }

    @Override
    public NOptional<FncTransactionTypeRef> findTransactionTypeRefById(String id) {
        return findTransactionTypeById(id).map(FncTransactionType::toRef);
    }

    @Override
    public NOptional<FncTransactionType> findTransactionTypeById(String id) {
        return entityManager.findById(repo, id, "TransactionType");
    }

    @Override
    public NOptional<FncTransactionType> findTransactionTypeByRef(FncTransactionTypeRef ref) {
        // A null ref is not dereferenced: a null id is passed on, so the outcome is whatever the
        // id lookup gives for null.
        return findTransactionTypeById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncTransactionType> findTransactionTypeByName(String name) {
        // The name becomes an equality query, and its result list goes to ofNamedSingleton with a
        // label built from the name, such as "TransactionType Fees" for the name "Fees".
        return NOptional.ofNamedSingleton(findTransactionTypesByQuery(new FncTransactionTypeQuery().whereName().is(name)), "TransactionType " + name);
    }

    @Override
    public List<FncTransactionTypeRef> findTransactionTypeRefsByQuery(FncTransactionTypeQuery query) {
        return findTransactionTypesByQuery(query).stream().map(FncTransactionType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncTransactionType> findTransactionTypesByQuery(FncTransactionTypeQuery query) {
        return repo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncTransactionType> findPaginatedTransactionTypesByQuery(FncTransactionTypeQuery query) {
        return repo.findPaginatedByQuery(query);
    }

    @Override
    public List<AppTreeNode<FncTransactionTypeRef>> findTransactionTypeRefsTreeByQuery(FncTransactionTypeQuery query) {
        return findTransactionTypesTreeByQuery(query).stream().map(n -> n.map(FncTransactionType::toRef)).collect(Collectors.toList());
    }

    /**
     * The type of that id (or else of that name) with the nodes of the types under it.
     */
    @Override
    public NOptional<AppTreeNode<FncTransactionType>> findTransactionTypeNode(String idOrName) {
        // The id lookup runs first and the name lookup runs only when it is empty, so a string
        // that is the id of one type and the name of another yields the first type.
        return findTransactionTypeById(idOrName).orElseGetOptionalFrom(() -> findTransactionTypeByName(idOrName)).map(this::node);
    }

    /**
     * Builds the subtree with one child query per node: each type queries the types whose parent
     * is its ref and recurses into each of them, so a type with two children that each have one
     * child costs five queries.
     */
    private AppTreeNode<FncTransactionType> node(FncTransactionType type) {
        AppTreeNode<FncTransactionType> node = new AppTreeNode<>(type);
        findTransactionTypesByQuery(new FncTransactionTypeQuery().whereParent().is(type.toRef())).forEach(t -> node.getChildren().add(node(t)));
        return node;
    }

    @Override
    public List<AppTreeNode<FncTransactionType>> findTransactionTypesTreeByQuery(FncTransactionTypeQuery query) {
        // The repository builds this tree from the query alone, unlike the per-node walk in
        // findTransactionTypeNode.
        return repo.findTreeByQuery(query);
    }

    @Override
    public NCreated<FncTransactionType> findOrCreateTransactionType(String name) {
        // An existing type is wrapped with ofExisting; otherwise a new type with only its name set
        // is stored through addTransactionType and wrapped with ofNew, so the caller can tell
        // which case happened.
        return findTransactionTypeByName(name).map(NCreated::ofExisting).orElseGet(() -> {
            FncTransactionType type = new FncTransactionType();
            type.setName(name);
            return NCreated.ofNew(addTransactionType(type));
        });
    }

    @Override
    public FncTransactionType addTransactionType(FncTransactionType item) {
        // Returns the repository's result rather than the argument.
        return repo.addWithTrace(item);
    }

    @Override
    public FncTransactionType updateTransactionType(FncTransactionType item) {
        return repo.updateWithTrace(item);
    }

    @Override
    public boolean removeTransactionType(String id, RemoveStrategy removeStrategy) {
        // Removal by id goes through the entity manager with the caller's strategy; the batch
        // method below passes none.
        return entityManager.removeById(repo, id, removeStrategy, "TransactionType");
    }

    @Override
    public Map<String, Boolean> removeTransactionTypes(String[] ids) {
        return entityManager.removeAllById(repo, ids, "TransactionType");
    }
}

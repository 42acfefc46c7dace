/*
 * Declares lookups, queries and changes for transaction types. Single lookups by id, name or ref
 * return an NOptional. Query lookups return lists, either flat or as AppTreeNode trees. The change
 * methods add, update, find-or-create and remove items.
 */
package net.obnevex.protos.fnctransactions.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

public interface FncTransactionsModule {
    NOptional<FncTransactionTypeRef> findTransactionTypeRefByName(String name);

    NOptional<FncTransactionTypeRef> findTransactionTypeRefById(String id);


    NOptional<FncTransactionType> findTransactionTypeById(String id);

    NOptional<FncTransactionType> findTransactionTypeByRef(FncTransactionTypeRef ref );

    NOptional<FncTransactionType> findTransactionTypeByName(String name);

    List<FncTransactionTypeRef> findTransactionTypeRefsByQuery(FncTransactionTypeQuery query);

    List<FncTransactionType> findTransactionTypesByQuery(FncTransactionTypeQuery query);

    List<AppTreeNode<FncTransactionTypeRef>> findTransactionTypeRefsTreeByQuery(FncTransactionTypeQuery query);

    NOptional<AppTreeNode<FncTransactionType>> findTransactionTypeNode(String id);

    List<AppTreeNode<FncTransactionType>> findTransactionTypesTreeByQuery(FncTransactionTypeQuery query);

    /**
     * Returns the type for the given name inside an NCreated wrapper rather than as a bare type.
     */
    NCreated<FncTransactionType> findOrCreateTransactionType(String name);

    FncTransactionType addTransactionType(FncTransactionType item);

    FncTransactionType updateTransactionType(FncTransactionType item);

    /**
     * Removal of one type is steered by a RemoveStrategy and answered with a single boolean.
     */
    boolean removeTransactionType(String id,RemoveStrategy strategy);

    /**
     * Takes an array of ids and no RemoveStrategy, and returns a map from String to Boolean.
     */
    Map<String,Boolean> removeTransactionTypes(String[] ids);
}

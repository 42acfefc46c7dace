/*
 * Declares the service contract for FncTransactionType items and their lightweight
 * FncTransactionTypeRef handles. Single lookups by id, name or ref return an NOptional, so a miss
 * is carried in the result type. The query finders share one FncTransactionTypeQuery and differ
 * only in result shape: a flat list, a page, or a tree of AppTreeNode. Writes take and return a
 * full item, and removal works on ids.
 */
package net.obnevex.protos.modules.fnctransactions.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

public interface FncTransactionsModule {

    //////////////////////////////////////////////////////////////////////
    // TRY FIND ITEM BY X
    //////////////////////////////////////////////////////////////////////
    NOptional<FncTransactionTypeRef> findTransactionTypeRefByName(String name);

    /**
     * Id and name lookups come in two forms: one returns only the ref, and the other returns the
     * full item.
     */
    NOptional<FncTransactionTypeRef> findTransactionTypeRefById(String id);

    NOptional<FncTransactionType> findTransactionTypeById(String id);

    /**
     * Turns a ref from one of the ref finders back into the full item.
     */
    NOptional<FncTransactionType> findTransactionTypeByRef(FncTransactionTypeRef ref);

    NOptional<FncTransactionType> findTransactionTypeByName(String name);

    //////////////////////////////////////////////////////////////////////
    // FIND ITEMS BY Q
    //////////////////////////////////////////////////////////////////////

    List<FncTransactionTypeRef> findTransactionTypeRefsByQuery(FncTransactionTypeQuery query);

    List<FncTransactionType> findTransactionTypesByQuery(FncTransactionTypeQuery query);

    /**
     * Takes the same query as the list finders but wraps the matches in AppPaginated.
     */
    AppPaginated<FncTransactionType> findPaginatedTransactionTypesByQuery(FncTransactionTypeQuery query);

    /**
     * The tree nodes here hold refs, while findTransactionTypesTreeByQuery holds full items.
     */
    List<AppTreeNode<FncTransactionTypeRef>> findTransactionTypeRefsTreeByQuery(FncTransactionTypeQuery query);

    /**
     * Finds a single tree node by id or name, unlike the query-based tree methods.
     */
    NOptional<AppTreeNode<FncTransactionType>> findTransactionTypeNode(String idOrName);

    List<AppTreeNode<FncTransactionType>> findTransactionTypesTreeByQuery(FncTransactionTypeQuery query);

    //////////////////////////////////////////////////////////////////////
    // FIND OR CREATE ITEM BY X
    //////////////////////////////////////////////////////////////////////

    NCreated<FncTransactionType> findOrCreateTransactionType(String name);

    //////////////////////////////////////////////////////////////////////
    // ADD / REMOVE / UPDATE ITEM
    //////////////////////////////////////////////////////////////////////

    FncTransactionType addTransactionType(FncTransactionType item);

    FncTransactionType updateTransactionType(FncTransactionType item);

    /**
     * Single removal takes a RemoveStrategy and reports one boolean for that id.
     */
    boolean removeTransactionType(String id, RemoveStrategy removeStrategy);

    /**
     * Batch removal takes no RemoveStrategy and returns one Boolean per id, keyed by the id
     * string.
     */
    Map<String, Boolean> removeTransactionTypes(String[] ids);

}

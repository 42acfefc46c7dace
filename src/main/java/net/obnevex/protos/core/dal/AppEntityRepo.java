package net.obnevex.protos.core.dal;

import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;

/**
 * The store of one entity type E, with its ref type R and query type Q. Removed entities are
 * never found. The "WithTrace" operations keep the entity's creation, update and removal dates.
 */
public interface AppEntityRepo<E, R, Q> {
    NOptional<E> findById(String id);

    NOptional<E> findOneByQuery(Q query);

    List<E> findByQuery(Q query);

    AppPaginated<E> findPaginatedByQuery(Q query);

    /**
     * The entities the query finds, as trees by their parent: an entity whose parent is not found
     * is a root.
     */
    List<AppTreeNode<E>> findTreeByQuery(Q query);

    E add(E entity);

    E addWithTrace(E entity);

    /**
     * Replaces a stored entity; one that is not stored fails with NoSuchElementException.
     */
    E update(E entity);

    E updateWithTrace(E entity);

    boolean removeWithTrace(E entity);

    boolean removeByIdWithTrace(String id, RemoveStrategy strategy);

    /**
     * Brings back the removed entity of that id (one removed HARD is gone): false when none is.
     */
    boolean unremoveById(String id);
}

/*
 * Collects conditions from a query's selectors and runs them on a JPA repo as criteria queries.
 * Each where method records a function of the criteria builder and root, not a finished predicate,
 * because find and count each build their own query with its own root. where() applies every
 * stored function to that root, after the condition that removalDate is null. find returns rows
 * sorted by creation date then id, up to the query's limit; findPaginated counts first, then
 * fetches one page.
 */
package net.obnevex.protos.core.dal.jpa.repo;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntity;
import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.util.AppPaginated;

/**
 * Turns the selectors of a query into conditions on the columns they name (a selector with no
 * value adds none), then runs it on its repo: removed entities left out, oldest first, with the
 * query's limit or page.
 */
public class JpaQueryBuilder<E extends AppEntity, R, Q extends AppEntityQuery<Q, R>, J extends JpaAppEntity> {
    private final JpaAppEntityRepoBase<E, R, Q, J> repo;
    private final Q appQuery;
    /**
     * Kept as functions so the same list serves both the count query and the row query, each with
     * its own Root.
     */
    private final List<BiFunction<CriteriaBuilder, Root<J>, Predicate>> conditions = new ArrayList<>();

    public JpaQueryBuilder(JpaAppEntityRepoBase<E, R, Q, J> repo, Q appQuery) {
        this.repo = repo;
        this.appQuery = appQuery;
    }

    /**
     * Only a set selector adds a condition. A set selector whose value is null matches rows where
     * the column is null, not every row. The value is read now, when this method runs.
     */
    private JpaQueryBuilder<E, R, Q, J> whereValue(String field, AppQuerySelector<?, ?> selector) {
        if (selector.isSet()) {
            Object value = selector.getValue();
            conditions.add((cb, root) -> value == null ? cb.isNull(root.get(field)) : cb.equal(root.get(field), value));
        }
        return this;
    }

    public JpaQueryBuilder<E, R, Q, J> whereStringQuerySelector(String field, StringQuerySelector<?> selector) {
        return whereValue(field, selector);
    }

    /**
     * The value the column must equal, and the range it must lie in (a null bound leaves that side
     * open).
     */
    public JpaQueryBuilder<E, R, Q, J> whereInstantDateSelector(String field, InstantQuerySelector<?> selector) {
        // Both bounds are inclusive. With from, to and a set value, all three conditions are
        // joined, so the value must also lie in the range.
        if (selector.getFrom() != null) {
            conditions.add((cb, root) -> cb.greaterThanOrEqualTo(root.<Instant>get(field), selector.getFrom()));
        }
        if (selector.getTo() != null) {
            conditions.add((cb, root) -> cb.lessThanOrEqualTo(root.<Instant>get(field), selector.getTo()));
        }
        return whereValue(field, selector);
    }

    /**
     * The embedded ref must refer to the entity the selector names.
     */
    public JpaQueryBuilder<E, R, Q, J> whereRefQuerySelector(String field, AppQuerySelector<?, ?> selector) {
        // Compares the id of the embedded ref, the path field.id. A set selector with a null id
        // matches rows whose ref id is null.
        if (selector.isSet()) {
            String id = selector.getId();
            conditions.add((cb, root) -> {
                Path<String> refId = root.get(field).get("id");
                return id == null ? cb.isNull(refId) : cb.equal(refId, id);
            });
        }
        return this;
    }

    public Q getQuery() {
        return appQuery;
    }

    private Predicate[] where(CriteriaBuilder cb, Root<J> root) {
        List<Predicate> predicates = new ArrayList<>();
        // Always added first, so removed rows never appear in find or count, whatever the
        // selectors.
        predicates.add(cb.isNull(root.get("removalDate")));
        conditions.forEach(c -> predicates.add(c.apply(cb, root)));
        return predicates.toArray(Predicate[]::new);
    }

    private List<E> find(int first, Integer max) {
        CriteriaBuilder cb = repo.entityManager().getCriteriaBuilder();
        CriteriaQuery<J> query = cb.createQuery(repo.getJpaType());
        Root<J> root = query.from(repo.getJpaType());
        // The id breaks ties between rows with the same creation date, so page boundaries stay put
        // from one call to the next.
        query.where(where(cb, root)).orderBy(cb.asc(root.get("creationDate")), cb.asc(root.get("id")));
        TypedQuery<J> rows = repo.entityManager().createQuery(query).setFirstResult(first);
        // A null max leaves the number of rows unbounded.
        if (max != null) {
            rows.setMaxResults(max);
        }
        // The repo's toEntity turns each row into an entity.
        return rows.getResultList().stream().map(repo::toEntity).toList();
    }

    private long count() {
        CriteriaBuilder cb = repo.entityManager().getCriteriaBuilder();
        CriteriaQuery<Long> query = cb.createQuery(Long.class);
        Root<J> root = query.from(repo.getJpaType());
        // Uses the same predicates as find but no paging, so it gives the total over all pages.
        return repo.entityManager().createQuery(query.select(cb.count(root)).where(where(cb, root))).getSingleResult();
    }

    public List<E> find() {
        return find(0, appQuery.getLimit());
    }

    /**
     * The page the query asks for: its index from 0, its size; with no size, one page of all.
     */
    public AppPaginated<E> findPaginated() {
        long total = count();
        int index = appQuery.getPageIndex() == null ? 0 : appQuery.getPageIndex();
        Integer size = appQuery.getPageSize();
        if (size == null || size <= 0) {
            // Without a positive size, every row comes back as page 0, with the total as the size;
            // for example, 37 matching rows give index 0, size 37, total 37.
            return new AppPaginated<>(find(0, null), 0, (int) total, total);
        }
        // For example, index 2 and size 10 skip 20 rows and return at most 10, along with the
        // total of all matches.
        return new AppPaginated<>(find(index * size, size), index, size, total);
    }
}

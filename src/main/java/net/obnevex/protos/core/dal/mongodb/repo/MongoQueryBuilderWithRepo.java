package net.obnevex.protos.core.dal.mongodb.repo;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import java.util.List;

import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.util.AppPaginated;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Query;

/**
 * Turns the selectors of a query into criteria on the fields they name (a selector with no value
 * adds none), then runs it on its repo: removed entities left out, oldest first, with the
 * query's limit or page.
 */
public class MongoQueryBuilderWithRepo<E extends AppEntity, R, Q extends AppEntityQuery<Q, R>, M> {
    private final MongoRepoBase<E, R, Q, M> repo;
    private final Q appQuery;
    private final Query query = new Query(where("removalDate").is(null)).with(Sort.by("id"));

    public MongoQueryBuilderWithRepo(MongoRepoBase<E, R, Q, M> repo, Q appQuery) {
        this.repo = repo;
        this.appQuery = appQuery;
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereStringQuerySelector(String field, StringQuerySelector<?> selector) {
        if (selector.getValue() != null) {
            query.addCriteria(where(field).is(selector.getValue()));
        }
        return this;
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereRefQuerySelector(String field, AppRefQuerySelector<?, ?> selector) {
        if (selector.getId() != null) {
            query.addCriteria(where(field + ".id").is(selector.getId()));
        }
        return this;
    }

    public Query getQuery() {
        return query;
    }

    public List<E> find() {
        if (appQuery.getLimit() != null) {
            query.limit(appQuery.getLimit());
        }
        return repo.find(query);
    }

    /**
     * The page the query asks for: its index from 0, its size; with no size, one page of all.
     */
    public AppPaginated<E> findPaginated() {
        long total = repo.count(query);
        int index = appQuery.getPageIndex() == null ? 0 : appQuery.getPageIndex();
        Integer size = appQuery.getPageSize();
        if (size == null || size <= 0) {
            return new AppPaginated<>(repo.find(query), 0, (int) total, total);
        }
        query.skip((long) index * size).limit(size);
        return new AppPaginated<>(repo.find(query), index, size, total);
    }
}

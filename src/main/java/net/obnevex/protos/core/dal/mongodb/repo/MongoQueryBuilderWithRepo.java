package net.obnevex.protos.core.dal.mongodb.repo;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.entity.query.BooleanQuerySelector;
import net.obnevex.protos.core.infra.entity.query.DoubleQuerySelector;
import net.obnevex.protos.core.infra.entity.query.EnumQuerySelector;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelector;
import net.obnevex.protos.core.infra.entity.query.LongQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.util.AppPaginated;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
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

    private MongoQueryBuilderWithRepo<E, R, Q, M> whereValue(String field, AppQuerySelector<?, ?> selector) {
        if (selector.isSet()) {
            query.addCriteria(where(field).is(selector.getValue()));
        }
        return this;
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereStringQuerySelector(String field, StringQuerySelector<?> selector) {
        return whereValue(field, selector);
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereBooleanQuerySelector(String field, BooleanQuerySelector<?> selector) {
        return whereValue(field, selector);
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereLongQuerySelector(String field, LongQuerySelector<?> selector) {
        return whereValue(field, selector);
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereDoubleQuerySelector(String field, DoubleQuerySelector<?> selector) {
        return whereValue(field, selector);
    }

    /**
     * The value the field must equal, and the range it must lie in (a null bound leaves that side
     * open).
     */
    public MongoQueryBuilderWithRepo<E, R, Q, M> whereInstantQuerySelector(String field, InstantQuerySelector<?> selector) {
        if (selector.getFrom() != null || selector.getTo() != null) {
            Criteria range = where(field);
            if (selector.getFrom() != null) {
                range.gte(selector.getFrom());
            }
            if (selector.getTo() != null) {
                range.lte(selector.getTo());
            }
            if (selector.isSet()) {
                range.in(Collections.singletonList(selector.getValue()));
            }
            query.addCriteria(range);
            return this;
        }
        return whereValue(field, selector);
    }

    public MongoQueryBuilderWithRepo<E, R, Q, M> whereEnumQuerySelector(String field, EnumQuerySelector<?, ?> selector) {
        return whereValue(field, selector);
    }

    /**
     * The field, a ref, must refer to the entity the selector names.
     */
    public MongoQueryBuilderWithRepo<E, R, Q, M> whereRefQuerySelector(String field, AppQuerySelector<?, ?> selector) {
        if (selector.isSet()) {
            String id = selector.getId();
            query.addCriteria(id == null ? where(field).is(null) : where(field + ".id").is(id));
        }
        return this;
    }

    /**
     * The field's value must be one of the values (with {@code in} false, none of them).
     */
    public MongoQueryBuilderWithRepo<E, R, Q, M> whereIn(String field, Collection<?> values, boolean in) {
        query.addCriteria(in ? where(field).in(values) : where(field).nin(values));
        return this;
    }

    /**
     * Lets a repo add what its own query needs.
     */
    public MongoQueryBuilderWithRepo<E, R, Q, M> doWith(Consumer<MongoQueryBuilderWithRepo<E, R, Q, M>> action) {
        action.accept(this);
        return this;
    }

    public Q getQuery() {
        return appQuery;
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

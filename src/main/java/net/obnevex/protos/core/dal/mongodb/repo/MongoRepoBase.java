/*
 * Stores entities in MongoDB through MongoTemplate, reading and writing the entity class itself in
 * the collection named by the document class. Queries go through MongoQueryBuilderWithRepo, which
 * calls back into find and count; findById and unremoveById build their own Query. A soft removal
 * sets removalDate, and every lookup here filters on it, so a removed entity stays out of sight
 * until unremoveById clears it. The trace methods stamp creation and update dates before saving.
 */
package net.obnevex.protos.core.dal.mongodb.repo;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import java.time.Instant;
import java.util.List;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;

/**
 * The store of entities E in the MongoDB collection of their document class M: the entity is
 * written as it is, every field of it a field of the document.
 */
public abstract class MongoRepoBase<E extends AppEntity, R, Q extends AppEntityQuery<Q, R>, M> implements AppEntityRepo<E, R, Q> {
    /**
     * The class that documents are read into and written from.
     */
    private final Class<E> entityType;
    /**
     * Used only to name the collection.
     */
    private final Class<M> documentType;
    @Autowired
    protected MongoTemplate mongoTemplate;

    /**
     * refType and queryType are accepted but not kept.
     */
    protected MongoRepoBase(Class<E> entityType, Class<R> refType, Class<Q> queryType, Class<M> documentType) {
        this.entityType = entityType;
        this.documentType = documentType;
    }

    /**
     * The criteria of the query's own selectors; a repo adds those of its entity's fields.
     */
    public MongoQueryBuilderWithRepo<E, R, Q, M> queryBuilder(Q q) {
        // Every query filters on id, name, shortName and tenant when those selectors are set; a
        // subclass adds its own fields on the returned builder.
        MongoQueryBuilderWithRepo<E, R, Q, M> builder = new MongoQueryBuilderWithRepo<>(this, q)
                .whereStringQuerySelector("id", q.whereId())
                .whereStringQuerySelector("name", q.whereName())
                .whereStringQuerySelector("shortName", q.whereShortName())
                .whereStringQuerySelector("tenant", q.getTenant());
        // Tree queries also match the parent ref, and home queries match the home institution ref.
        if (q instanceof AppTreeEntityQuery<?, ?> t) {
            builder.whereRefQuerySelector("parent", t.whereParent());
        }
        if (q instanceof AppHomeEntityQuery<?, ?> h) {
            builder.whereRefQuerySelector("homeInstitution", h.whereHomeInstitution());
        }
        if (q instanceof AppTreeHomeEntityQuery<?, ?> h) {
            builder.whereRefQuerySelector("homeInstitution", h.whereHomeInstitution());
        }
        return builder;
    }

    List<E> find(Query query) {
        return mongoTemplate.find(query, entityType, collection());
    }

    long count(Query query) {
        // Copies the query and clears skip and limit (0 means no limit to Spring Data), so the
        // count covers every match, not just the page or limit set on the query.
        return mongoTemplate.count(Query.of(query).skip(0).limit(0), entityType, collection());
    }

    private String collection() {
        return mongoTemplate.getCollectionName(documentType);
    }

    @Override
    public NOptional<E> findById(String id) {
        // Only a document that is not removed counts as found.
        List<E> found = find(new Query(where("id").is(id).and("removalDate").is(null)));
        // The empty result carries the entity type's simple name and the id.
        return found.isEmpty() ? NOptional.ofNamedEmpty(entityType.getSimpleName() + " " + id) : NOptional.of(found.get(0));
    }

    @Override
    public NOptional<E> findOneByQuery(Q query) {
        List<E> found = queryBuilder(query).find();
        return found.isEmpty() ? NOptional.ofNamedEmpty(entityType.getSimpleName()) : NOptional.of(found.get(0));
    }

    @Override
    public List<E> findByQuery(Q query) {
        return queryBuilder(query).find();
    }

    @Override
    public AppPaginated<E> findPaginatedByQuery(Q query) {
        return queryBuilder(query).findPaginated();
    }

    @Override
    public List<AppTreeNode<E>> findTreeByQuery(Q query) {
        // Each entity is keyed by its id and linked to its parent's id; an entity that is not a
        // tree entity, or has no parent, gets null.
        return AppTreeNode.treeOf(findByQuery(query), AppEntity::getId,
                e -> e instanceof AppTreeEntity t && t.getParent() != null ? t.getParent().getId() : null);
    }

    @Override
    public E add(E entity) {
        // insert writes a new document, unlike save, which replaces one with the same id.
        return mongoTemplate.insert(entity, collection());
    }

    @Override
    public E addWithTrace(E entity) {
        // One instant serves both dates, so a new entity's creation and update dates are equal.
        Instant now = Instant.now();
        entity.setCreationDate(now);
        entity.setUpdateDate(now);
        return add(entity);
    }

    @Override
    public E update(E entity) {
        // The result is discarded; the lookup only requires a non-removed entity with this id
        // before save replaces it.
        findById(entity.getId()).get();
        return mongoTemplate.save(entity, collection());
    }

    @Override
    public E updateWithTrace(E entity) {
        // The stored creation date replaces whatever the caller's entity holds, so an update
        // cannot change it.
        entity.setCreationDate(findById(entity.getId()).get().getCreationDate());
        entity.setUpdateDate(Instant.now());
        return mongoTemplate.save(entity, collection());
    }

    @Override
    public boolean removeWithTrace(E entity) {
        return removeByIdWithTrace(entity.getId(), RemoveStrategy.DEFAULT);
    }

    @Override
    public boolean removeByIdWithTrace(String id, RemoveStrategy strategy) {
        E entity = findById(id).get();
        // HARD deletes the document and reports whether one was deleted. Any other strategy keeps
        // the document, stamps removalDate and returns true.
        if (strategy == RemoveStrategy.HARD) {
            return mongoTemplate.remove(entity, collection()).getDeletedCount() > 0;
        }
        entity.setRemovalDate(Instant.now());
        mongoTemplate.save(entity, collection());
        return true;
    }

    @Override
    public boolean unremoveById(String id) {
        // Looks only among removed documents and returns false when none has this id.
        List<E> found = find(new Query(where("id").is(id).and("removalDate").ne(null)));
        if (found.isEmpty()) {
            return false;
        }
        found.get(0).setRemovalDate(null);
        mongoTemplate.save(found.get(0), collection());
        return true;
    }
}

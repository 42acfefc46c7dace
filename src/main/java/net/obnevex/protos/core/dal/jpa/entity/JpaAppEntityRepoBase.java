/*
 * Stores entities as JPA rows, converting both ways with a shared Jackson mapper, and turns a
 * query's selectors into conditions through JpaQueryBuilder. Every lookup by id goes through
 * findRow, which treats a missing row and one with a removal date alike, so removed entities are
 * hidden from findById, update and remove; only unremoveById reads removed rows. Soft removal and
 * unremoval change the managed row in place and leave it to the surrounding transaction to write
 * the change, while hard removal deletes the row. Subclasses give the entity, ref, query and row
 * types and add conditions for their own fields in queryBuilder.
 */
package net.obnevex.protos.core.dal.jpa.entity;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.infra.util.JsonUtils;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.transaction.annotation.Transactional;

/**
 * The store of entities E as rows of the JPA entity J: each field of E goes to the column of J of
 * the same name (a ref to the columns of its embedded ref). A new entity without an id gets a
 * random one. The relational store is looked up at first use, so that a program without one
 * starts all the same.
 */
@Transactional
public abstract class JpaAppEntityRepoBase<E extends AppEntity, R, Q extends AppEntityQuery<Q, R>, J extends JpaAppEntity> implements AppEntityRepo<E, R, Q> {
    /**
     * Shared by every repo; it is used only for convertValue, which leaves its configuration
     * unchanged.
     */
    private static final ObjectMapper MAPPER = JsonUtils.newObjectMapper();
    private final Class<E> entityType;
    private final Class<J> jpaType;
    /**
     * An ObjectProvider instead of the factory itself, so no factory bean is needed until
     * entityManager() first runs.
     */
    @Autowired
    private ObjectProvider<EntityManagerFactory> entityManagerFactory;
    /**
     * Null until first use, then the shared, transaction-bound manager built from the factory.
     */
    private EntityManager entityManager;

    protected JpaAppEntityRepoBase(Class<E> entityType, Class<R> refType, Class<Q> queryType, Class<J> jpaType) {
        this.entityType = entityType;
        this.jpaType = jpaType;
    }

    /**
     * The conditions of the query's own selectors; a repo adds those of its entity's fields.
     */
    public JpaQueryBuilder<E, R, Q, J> queryBuilder(Q q) {
        // The columns named here must exist on J, as JpaAppEntity's id, name, shortName and tenant
        // do.
        JpaQueryBuilder<E, R, Q, J> builder = new JpaQueryBuilder<>(this, q)
                .whereStringQuerySelector("id", q.whereId())
                .whereStringQuerySelector("name", q.whereName())
                .whereStringQuerySelector("shortName", q.whereShortName())
                .whereStringQuerySelector("tenant", q.getTenant());
        // Only tree-entity queries carry a parent selector; other queries add no parent condition.
        if (q instanceof AppTreeEntityQuery<?, ?> t) {
            builder.whereRefQuerySelector("parent", t.whereParent());
        }
        // Home and tree-home queries both add a condition on the homeInstitution column.
        if (q instanceof AppHomeEntityQuery<?, ?> h) {
            builder.whereRefQuerySelector("homeInstitution", h.whereHomeInstitution());
        }
        if (q instanceof AppTreeHomeEntityQuery<?, ?> h) {
            builder.whereRefQuerySelector("homeInstitution", h.whereHomeInstitution());
        }
        return builder;
    }

    public EntityManager entityManager() {
        // The first call resolves the factory, and getObject fails if none is available, so a
        // program without a relational store fails only when a repo is first used.
        if (entityManager == null) {
            entityManager = SharedEntityManagerCreator.createSharedEntityManager(entityManagerFactory.getObject());
        }
        return entityManager;
    }

    public Class<J> getJpaType() {
        return jpaType;
    }

    public E toEntity(J row) {
        // Values carry over only where the names in E and J agree; the mapping of a ref to its
        // embedded columns in the class comment depends on that.
        return MAPPER.convertValue(row, entityType);
    }

    private J toRow(E entity) {
        return MAPPER.convertValue(entity, jpaType);
    }

    private NOptional<J> findRow(String id) {
        // A null id skips the store, and a removed row counts as absent. Example: for entity
        // FncBank and id "b7" the empty result is named "FncBank b7".
        J row = id == null ? null : entityManager().find(jpaType, id);
        return row == null || row.getRemovalDate() != null
                ? NOptional.ofNamedEmpty(entityType.getSimpleName() + " " + id) : NOptional.of(row);
    }

    @Override
    public NOptional<E> findById(String id) {
        return findRow(id).map(this::toEntity);
    }

    @Override
    public NOptional<E> findOneByQuery(Q query) {
        // Runs the whole query and keeps the first entity; empty when nothing matches.
        return NOptional.ofNamedFirst(queryBuilder(query).find(), entityType.getSimpleName());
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
        // An entity that is not a tree entity, or has no parent, gives a null parent id and so
        // becomes a root.
        return AppTreeNode.treeOf(findByQuery(query), AppEntity::getId,
                e -> e instanceof AppTreeEntity t && t.getParent() != null ? t.getParent().getId() : null);
    }

    @Override
    public E add(E entity) {
        // The id is set on the caller's entity before conversion, so the returned entity and the
        // stored row share it.
        if (NBlankable.isBlank(entity.getId())) {
            entity.setId(UUID.randomUUID().toString());
        }
        // persist, not merge: adding an id that is already stored fails under JPA instead of
        // overwriting the row.
        entityManager().persist(toRow(entity));
        return entity;
    }

    @Override
    public E addWithTrace(E entity) {
        // One instant for both dates, so a new entity's creation and update dates are equal.
        Instant now = Instant.now();
        entity.setCreationDate(now);
        entity.setUpdateDate(now);
        return add(entity);
    }

    @Override
    public E update(E entity) {
        // get throws on a missing or removed row before anything is merged; the value itself is
        // not used.
        findRow(entity.getId()).get();
        return toEntity(entityManager().merge(toRow(entity)));
    }

    @Override
    public E updateWithTrace(E entity) {
        // The stored creation date wins over the caller's: an entity sent with a null or changed
        // creation date keeps the one on its row.
        entity.setCreationDate(findRow(entity.getId()).get().getCreationDate());
        entity.setUpdateDate(Instant.now());
        return toEntity(entityManager().merge(toRow(entity)));
    }

    @Override
    public boolean removeWithTrace(E entity) {
        // DEFAULT is not HARD, so this only sets the removal date.
        return removeByIdWithTrace(entity.getId(), RemoveStrategy.DEFAULT);
    }

    @Override
    public boolean removeByIdWithTrace(String id, RemoveStrategy strategy) {
        // Throws when the id is missing or already removed, so the method returns true whenever it
        // returns.
        J row = findRow(id).get();
        if (strategy == RemoveStrategy.HARD) {
            entityManager().remove(row);
        } else {
            // The row is managed, so the new removal date is written when the transaction commits,
            // with no merge needed.
            row.setRemovalDate(Instant.now());
        }
        return true;
    }

    @Override
    public boolean unremoveById(String id) {
        // Calls find directly because findRow hides removed rows; a row removed HARD is not found
        // and gives false.
        J row = id == null ? null : entityManager().find(jpaType, id);
        if (row == null || row.getRemovalDate() == null) {
            return false;
        }
        row.setRemovalDate(null);
        return true;
    }
}

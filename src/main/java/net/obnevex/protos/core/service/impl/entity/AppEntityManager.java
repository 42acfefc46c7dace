package net.obnevex.protos.core.service.impl.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.service.impl.util.AppErrMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * The operations that the entity services share over their repos.
 */
@Service
public class AppEntityManager {
    @Autowired
    private MongoTemplate mongoTemplate;

    /**
     * The store of an entity type that has no repo of its own: the MongoDB collection named after
     * its class, queried on the selectors of the core's queries and those that {@code where} adds.
     */
    public <E extends AppEntity, R, Q extends AppEntityQuery<Q, R>> AppEntityRepo<E, R, Q> repo(
            Class<E> entityType, Class<R> refType, Class<Q> queryType, Consumer<MongoQueryBuilderWithRepo<E, R, Q, E>> where) {
        MongoTemplate template = mongoTemplate;
        return new MongoRepoBase<>(entityType, refType, queryType, entityType) {
            {
                mongoTemplate = template;
            }

            @Override
            public MongoQueryBuilderWithRepo<E, R, Q, E> queryBuilder(Q q) {
                return super.queryBuilder(q).doWith(where);
            }
        };
    }

    /**
     * The store of an entity type that has no repo of its own, queried on the core's selectors.
     */
    public <E extends AppEntity, R, Q extends AppEntityQuery<Q, R>> AppEntityRepo<E, R, Q> repo(Class<E> entityType) {
        return repo(entityType, null, null, builder -> {
        });
    }

    /**
     * Removes the entity from its repo with the strategy asked for (DEFAULT when none is).
     */
    public <E extends AppEntity> boolean removeWithTrace(E entity, RemoveStrategy strategy, AppEntityRepo<E, ?, ?> repo) {
        return repo.removeByIdWithTrace(entity.getId(), strategy == null ? RemoveStrategy.DEFAULT : strategy);
    }

    /**
     * The entity of that id in the repo: empty when the id is blank or no entity has it.
     */
    public <E extends AppEntity> NOptional<E> findById(AppEntityRepo<E, ?, ?> repo, String id, String entityName) {
        return NBlankable.isBlank(id) ? NOptional.ofEmpty(AppErrMsg.missingId(entityName)) : repo.findById(id);
    }

    /**
     * Removes the entity of that id; one that is not found fails with NoSuchElementException.
     */
    public <E extends AppEntity> boolean removeById(AppEntityRepo<E, ?, ?> repo, String id, RemoveStrategy strategy, String entityName) {
        return removeWithTrace(findById(repo, id, entityName).get(), strategy, repo);
    }

    /**
     * Removes the entities of those ids once every one is found (else none is removed), answering
     * each id's result in the order given.
     */
    public <E extends AppEntity> Map<String, Boolean> removeAllById(AppEntityRepo<E, ?, ?> repo, String[] ids, String entityName) {
        for (String id : ids) {
            findById(repo, id, entityName).get();
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String id : ids) {
            result.put(id, removeById(repo, id, RemoveStrategy.DEFAULT, entityName));
        }
        return result;
    }

    /**
     * The node of the entity of that id with its descendants, in the trees of what the query finds.
     */
    public <E extends AppEntity, Q> NOptional<AppTreeNode<E>> findNode(AppEntityRepo<E, ?, Q> repo, Q all, String id, String entityName) {
        findById(repo, id, entityName).get();
        List<AppTreeNode<E>> nodes = new ArrayList<>(repo.findTreeByQuery(all));
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).getValue().getId().equals(id)) {
                return NOptional.of(nodes.get(i));
            }
            nodes.addAll(nodes.get(i).getChildren());
        }
        return NOptional.ofNamedEmpty(entityName + " " + id);
    }

    /**
     * The one entity of that name that the query finds; empty when none is, an error when several
     * are.
     */
    public <E extends AppEntity, Q extends AppEntityQuery<Q, ?>> NOptional<E> findByName(AppEntityRepo<E, ?, Q> repo, Q query,
            String name, String entityName) {
        return NOptional.ofNamedSingleton(repo.findByQuery(query.whereName().is(name)), entityName + " " + name);
    }

    /**
     * The entity found, or a new one of that name, added.
     */
    public <E extends AppEntity> NCreated<E> findOrCreate(AppEntityRepo<E, ?, ?> repo, NOptional<E> found, Supplier<E> newEntity,
            String name) {
        return found.map(NCreated::ofExisting).orElseGet(() -> {
            E item = newEntity.get();
            item.setName(name);
            return NCreated.ofNew(repo.addWithTrace(item));
        });
    }
}

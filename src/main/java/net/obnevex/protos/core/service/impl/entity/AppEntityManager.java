package net.obnevex.protos.core.service.impl.entity;

import java.util.function.Consumer;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.RemoveStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * The operations that the entity services share over their repos.
 */
@Service
public class AppEntityManager {
    @Autowired
    private MongoTemplate template;

    /**
     * Removes the entity from its repo with the strategy asked for (DEFAULT when none is).
     */
    public <E extends AppEntity> boolean removeWithTrace(E entity, RemoveStrategy strategy, AppEntityRepo<E, ?, ?> repo) {
        return repo.removeByIdWithTrace(entity.getId(), strategy == null ? RemoveStrategy.DEFAULT : strategy);
    }

    /**
     * The store of an entity class that has no repo of its own: the MongoDB collection named after
     * the class. The criteria add the conditions of the query's own selectors to the common ones.
     */
    public <E extends AppEntity, R, Q extends AppEntityQuery<Q, R>> AppEntityRepo<E, R, Q> repo(Class<E> entityType, Class<R> refType,
            Class<Q> queryType, Consumer<MongoQueryBuilderWithRepo<E, R, Q, E>> criteria) {
        return new MongoRepoBase<E, R, Q, E>(entityType, refType, queryType, entityType) {
            {
                mongoTemplate = template;
            }

            @Override
            public MongoQueryBuilderWithRepo<E, R, Q, E> queryBuilder(Q q) {
                return super.queryBuilder(q).doWith(criteria);
            }
        };
    }
}

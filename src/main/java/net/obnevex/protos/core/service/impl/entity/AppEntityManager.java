package net.obnevex.protos.core.service.impl.entity;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.model.RemoveStrategy;

import org.springframework.stereotype.Service;

/**
 * The operations that the entity services share over their repos.
 */
@Service
public class AppEntityManager {
    /**
     * Removes the entity from its repo with the strategy asked for (DEFAULT when none is).
     */
    public <E extends AppEntity> boolean removeWithTrace(E entity, RemoveStrategy strategy, AppEntityRepo<E, ?, ?> repo) {
        return repo.removeByIdWithTrace(entity.getId(), strategy == null ? RemoveStrategy.DEFAULT : strategy);
    }
}

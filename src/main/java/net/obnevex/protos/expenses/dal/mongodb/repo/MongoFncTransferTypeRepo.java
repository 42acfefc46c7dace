/*
 * Spring repository for FncTransferType tree entities, kept as MongoFncTransferType documents
 * through MongoRepoBase. It changes nothing in the base except replacing a missing query.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncTransferTypeRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncTransferType;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;
import net.obnevex.protos.expenses.infra.query.FncTransferTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncTransferTypeRepo extends MongoRepoBase<FncTransferType, FncTransferTypeRef, FncTransferTypeQuery, MongoFncTransferType>
        implements FncTransferTypeRepo {
    /**
     * Passes entity, ref, query and document classes in the order of the generic parameters.
     */
    public MongoFncTransferTypeRepo() {
        super(FncTransferType.class, FncTransferTypeRef.class, FncTransferTypeQuery.class,
                MongoFncTransferType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncTransferType, FncTransferTypeRef, FncTransferTypeQuery, MongoFncTransferType> queryBuilder(FncTransferTypeQuery q) {
        // A null query is swapped for an empty FncTransferTypeQuery, so the base builder never
        // sees null.
        if (q == null) {
            q = new FncTransferTypeQuery();
        }
        return super.queryBuilder(q);
    }
}

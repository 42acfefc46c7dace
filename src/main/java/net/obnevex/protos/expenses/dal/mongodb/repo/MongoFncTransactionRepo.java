/*
 * Spring repository that keeps FncTransaction entities in MongoDB as MongoFncTransaction documents
 * through MongoRepoBase. Its only override fills in a missing query before the base builder runs.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncTransactionRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncTransaction;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;
import net.obnevex.protos.expenses.infra.query.FncTransactionQuery;
import net.obnevex.protos.expenses.infra.ref.FncTransactionRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncTransactionRepo extends MongoRepoBase<FncTransaction, FncTransactionRef, FncTransactionQuery, MongoFncTransaction>
        implements FncTransactionRepo {
    /**
     * The four classes follow the order of the generic parameters: entity, ref, query, then Mongo
     * document.
     */
    public MongoFncTransactionRepo() {
        super(FncTransaction.class, FncTransactionRef.class, FncTransactionQuery.class,
                MongoFncTransaction.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncTransaction, FncTransactionRef, FncTransactionQuery, MongoFncTransaction> queryBuilder(FncTransactionQuery q) {
        // A null query becomes an empty FncTransactionQuery, so the base builder always gets a
        // query object.
        if (q == null) {
            q = new FncTransactionQuery();
        }
        return super.queryBuilder(q);
    }
}

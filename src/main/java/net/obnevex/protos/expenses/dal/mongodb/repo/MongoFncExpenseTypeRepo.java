/*
 * MongoDB repository for FncExpenseType: it registers its entity, ref, query and document classes
 * with MongoRepoBase and relies on the base query builder alone.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncExpenseTypeRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncExpenseType;
import net.obnevex.protos.expenses.infra.entity.FncExpenseType;
import net.obnevex.protos.expenses.infra.query.FncExpenseTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncExpenseTypeRepo extends MongoRepoBase<FncExpenseType, FncExpenseTypeRef, FncExpenseTypeQuery, MongoFncExpenseType>
        implements FncExpenseTypeRepo {
    public MongoFncExpenseTypeRepo() {
        // The order entity, ref, query, document matches the type parameters of MongoRepoBase and
        // must stay aligned with them.
        super(FncExpenseType.class, FncExpenseTypeRef.class, FncExpenseTypeQuery.class,
                MongoFncExpenseType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncExpenseType, FncExpenseTypeRef, FncExpenseTypeQuery, MongoFncExpenseType> queryBuilder(FncExpenseTypeQuery q) {
        // A null query is swapped for an empty FncExpenseTypeQuery, so the base builder never sees
        // null.
        if (q == null) {
            q = new FncExpenseTypeQuery();
        }
        return super.queryBuilder(q);
    }
}

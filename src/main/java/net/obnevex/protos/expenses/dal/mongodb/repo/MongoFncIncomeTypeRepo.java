/*
 * MongoDB repository for FncIncomeType: the constructor registers its four classes with
 * MongoRepoBase, and queryBuilder defers to the base builder once the query is non-null.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncIncomeTypeRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncIncomeType;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;
import net.obnevex.protos.expenses.infra.query.FncIncomeTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncIncomeTypeRepo extends MongoRepoBase<FncIncomeType, FncIncomeTypeRef, FncIncomeTypeQuery, MongoFncIncomeType>
        implements FncIncomeTypeRepo {
    public MongoFncIncomeTypeRepo() {
        // The entity, ref, query and document classes follow the same order as the type parameters
        // of MongoRepoBase.
        super(FncIncomeType.class, FncIncomeTypeRef.class, FncIncomeTypeQuery.class,
                MongoFncIncomeType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncIncomeType, FncIncomeTypeRef, FncIncomeTypeQuery, MongoFncIncomeType> queryBuilder(FncIncomeTypeQuery q) {
        // A null query becomes an empty FncIncomeTypeQuery, so super.queryBuilder always gets a
        // real query to build from.
        if (q == null) {
            q = new FncIncomeTypeQuery();
        }
        return super.queryBuilder(q);
    }
}

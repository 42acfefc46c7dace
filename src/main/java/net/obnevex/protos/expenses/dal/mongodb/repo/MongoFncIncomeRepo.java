/*
 * MongoDB repository for FncIncome that hands its four classes to MongoRepoBase and adds nothing
 * to the base query builder.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncIncomeRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncIncome;
import net.obnevex.protos.expenses.infra.entity.FncIncome;
import net.obnevex.protos.expenses.infra.query.FncIncomeQuery;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncIncomeRepo extends MongoRepoBase<FncIncome, FncIncomeRef, FncIncomeQuery, MongoFncIncome>
        implements FncIncomeRepo {
    public MongoFncIncomeRepo() {
        // Classes are passed as entity, ref, query, document, matching the order of the type
        // parameters.
        super(FncIncome.class, FncIncomeRef.class, FncIncomeQuery.class,
                MongoFncIncome.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncIncome, FncIncomeRef, FncIncomeQuery, MongoFncIncome> queryBuilder(FncIncomeQuery q) {
        // A null query is replaced with an empty FncIncomeQuery before the base builder is called.
        if (q == null) {
            q = new FncIncomeQuery();
        }
        return super.queryBuilder(q);
    }
}

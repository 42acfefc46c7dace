/*
 * MongoDB repository for FncExpense that passes its four classes to MongoRepoBase and adds no
 * criteria beyond the base query builder's.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncExpenseRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncExpense;
import net.obnevex.protos.expenses.infra.entity.FncExpense;
import net.obnevex.protos.expenses.infra.query.FncExpenseQuery;
import net.obnevex.protos.expenses.infra.ref.FncExpenseRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncExpenseRepo extends MongoRepoBase<FncExpense, FncExpenseRef, FncExpenseQuery, MongoFncExpense>
        implements FncExpenseRepo {
    public MongoFncExpenseRepo() {
        // Classes are given in the order entity, ref, query, document, the same order as the type
        // parameters.
        super(FncExpense.class, FncExpenseRef.class, FncExpenseQuery.class,
                MongoFncExpense.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncExpense, FncExpenseRef, FncExpenseQuery, MongoFncExpense> queryBuilder(FncExpenseQuery q) {
        // A null query becomes an empty FncExpenseQuery, so super.queryBuilder always receives a
        // non-null query.
        if (q == null) {
            q = new FncExpenseQuery();
        }
        return super.queryBuilder(q);
    }
}

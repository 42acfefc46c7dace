/*
 * MongoDB repository for FncBankTransaction: the constructor hands the base class the entity, ref,
 * query and document classes, and queryBuilder extends the base query with a ref selector on the
 * bankAccount field.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncBankTransactionRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncBankTransaction;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;
import net.obnevex.protos.expenses.infra.query.FncBankTransactionQuery;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncBankTransactionRepo extends MongoRepoBase<FncBankTransaction, FncBankTransactionRef, FncBankTransactionQuery, MongoFncBankTransaction>
        implements FncBankTransactionRepo {
    public MongoFncBankTransactionRepo() {
        // The four classes go to MongoRepoBase in the order entity, ref, query, document, matching
        // its type parameters.
        super(FncBankTransaction.class, FncBankTransactionRef.class, FncBankTransactionQuery.class,
                MongoFncBankTransaction.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncBankTransaction, FncBankTransactionRef, FncBankTransactionQuery, MongoFncBankTransaction> queryBuilder(FncBankTransactionQuery q) {
        // A null query is replaced by an empty one, so both the base builder and
        // q.whereBankAccount() get a real object.
        if (q == null) {
            q = new FncBankTransactionQuery();
        }
        // Example: a null q becomes a new FncBankTransactionQuery, the base builder is made from
        // it, and the bankAccount selector from that same query is added on top.
        return super.queryBuilder(q).whereRefQuerySelector("bankAccount", q.whereBankAccount());
    }
}

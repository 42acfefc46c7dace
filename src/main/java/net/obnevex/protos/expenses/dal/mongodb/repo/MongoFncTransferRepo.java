/*
 * Spring repository for FncTransfer entities, stored as MongoFncTransfer documents through
 * MongoRepoBase. It overrides only the query builder, to supply a query when none is given.
 */
package net.obnevex.protos.expenses.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.expenses.dal.api.FncTransferRepo;
import net.obnevex.protos.expenses.dal.mongodb.entity.MongoFncTransfer;
import net.obnevex.protos.expenses.infra.entity.FncTransfer;
import net.obnevex.protos.expenses.infra.query.FncTransferQuery;
import net.obnevex.protos.expenses.infra.ref.FncTransferRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoFncTransferRepo extends MongoRepoBase<FncTransfer, FncTransferRef, FncTransferQuery, MongoFncTransfer>
        implements FncTransferRepo {
    /**
     * The class arguments line up with the generic parameters: entity, ref, query, document.
     */
    public MongoFncTransferRepo() {
        super(FncTransfer.class, FncTransferRef.class, FncTransferQuery.class,
                MongoFncTransfer.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<FncTransfer, FncTransferRef, FncTransferQuery, MongoFncTransfer> queryBuilder(FncTransferQuery q) {
        // Without a query, a freshly built FncTransferQuery is handed to the base builder instead
        // of null.
        if (q == null) {
            q = new FncTransferQuery();
        }
        return super.queryBuilder(q);
    }
}

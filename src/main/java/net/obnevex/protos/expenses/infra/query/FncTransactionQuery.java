/*
 * Query over transactions, bound to FncTransactionRef, with no criteria beyond AppEntityQuery.
 * MongoFncTransactionRepo uses an empty one when it is given no query.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncTransactionRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncTransactionQuery extends AppEntityQuery<FncTransactionQuery, FncTransactionRef> {
    public FncTransactionQuery() {
        super(FncTransactionRef.class);
    }

    /**
     * Builds the query from FncTransactionQueryData.
     */
    public FncTransactionQuery(FncTransactionQueryData data) {
        super(FncTransactionRef.class, data);
    }
}

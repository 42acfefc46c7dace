/*
 * Query over expenses, bound to FncExpenseRef, with no criteria beyond AppEntityQuery. The module
 * builds its name lookups from it through whereName.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncExpenseRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncExpenseQuery extends AppEntityQuery<FncExpenseQuery, FncExpenseRef> {
    public FncExpenseQuery() {
        super(FncExpenseRef.class);
    }

    /**
     * Builds the query from its data form, FncExpenseQueryData.
     */
    public FncExpenseQuery(FncExpenseQueryData data) {
        super(FncExpenseRef.class, data);
    }
}

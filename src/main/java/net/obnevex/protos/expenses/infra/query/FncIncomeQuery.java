/*
 * Query over incomes, bound to FncIncomeRef, with no criteria beyond AppEntityQuery. The module
 * builds its name lookups from it through whereName.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncIncomeQuery extends AppEntityQuery<FncIncomeQuery, FncIncomeRef> {
    public FncIncomeQuery() {
        super(FncIncomeRef.class);
    }

    /**
     * Builds the query from FncIncomeQueryData.
     */
    public FncIncomeQuery(FncIncomeQueryData data) {
        super(FncIncomeRef.class, data);
    }
}

/*
 * Tree query over expense types, bound to FncExpenseTypeRef. The module narrows it by parent to
 * list a node's children or the roots, and by name to walk a path.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncExpenseTypeQuery extends AppTreeEntityQuery<FncExpenseTypeQuery, FncExpenseTypeRef> {
    public FncExpenseTypeQuery() {
        super(FncExpenseTypeRef.class);
    }

    /**
     * Builds the query from FncExpenseTypeQueryData.
     */
    public FncExpenseTypeQuery(FncExpenseTypeQueryData data) {
        super(FncExpenseTypeRef.class, data);
    }
}

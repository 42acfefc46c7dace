/*
 * Tree query over income types, bound to FncIncomeTypeRef. The module narrows it by parent for
 * children or roots, and by name to walk a path.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncIncomeTypeQuery extends AppTreeEntityQuery<FncIncomeTypeQuery, FncIncomeTypeRef> {
    public FncIncomeTypeQuery() {
        super(FncIncomeTypeRef.class);
    }

    /**
     * Builds the query from FncIncomeTypeQueryData.
     */
    public FncIncomeTypeQuery(FncIncomeTypeQueryData data) {
        super(FncIncomeTypeRef.class, data);
    }
}

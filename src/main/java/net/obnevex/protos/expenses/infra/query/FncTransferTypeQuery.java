/*
 * Tree query over transfer types, bound to FncTransferTypeRef. The module narrows it by parent to
 * list children or roots, and by name to walk a path.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncTransferTypeQuery extends AppTreeEntityQuery<FncTransferTypeQuery, FncTransferTypeRef> {
    public FncTransferTypeQuery() {
        super(FncTransferTypeRef.class);
    }

    /**
     * Builds the query from FncTransferTypeQueryData.
     */
    public FncTransferTypeQuery(FncTransferTypeQueryData data) {
        super(FncTransferTypeRef.class, data);
    }
}

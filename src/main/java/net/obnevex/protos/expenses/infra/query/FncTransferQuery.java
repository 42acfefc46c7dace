/*
 * Query over transfers, bound to FncTransferRef, with no criteria beyond AppEntityQuery. The
 * module builds its name lookups from it through whereName.
 */
package net.obnevex.protos.expenses.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncTransferRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncTransferQuery extends AppEntityQuery<FncTransferQuery, FncTransferRef> {
    public FncTransferQuery() {
        super(FncTransferRef.class);
    }

    /**
     * Builds the query from FncTransferQueryData.
     */
    public FncTransferQuery(FncTransferQueryData data) {
        super(FncTransferRef.class, data);
    }
}

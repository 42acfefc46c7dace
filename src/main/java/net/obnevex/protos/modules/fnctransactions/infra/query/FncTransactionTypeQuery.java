package net.obnevex.protos.modules.fnctransactions.infra.query;

import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

@AppJsonAware
@ForModule("FncTransactions")
@TypeScriptModel
@Generated
public class FncTransactionTypeQuery extends AppTreeEntityQuery<FncTransactionTypeQuery, FncTransactionTypeRef> {

    public FncTransactionTypeQuery() {
        super(FncTransactionTypeRef.class);
    }

    public FncTransactionTypeQuery(FncTransactionTypeQueryData data) {
        super(FncTransactionTypeRef.class, data);
    }
}

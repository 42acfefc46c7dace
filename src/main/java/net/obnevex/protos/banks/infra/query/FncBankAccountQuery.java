package net.obnevex.protos.banks.infra.query;

import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;

@AppJsonAware
@TypeScriptModel("Banks")
@Generated
@GeneratorKeep
public class FncBankAccountQuery
        extends AppHomeEntityQuery<
        FncBankAccountQuery,
        FncBankAccountRef> {
    public FncBankAccountQuery() {
        super(FncBankAccountRef.class);
    }

    public FncBankAccountQuery(FncBankAccountQueryData data) {
        super(FncBankAccountRef.class,data);
    }
}

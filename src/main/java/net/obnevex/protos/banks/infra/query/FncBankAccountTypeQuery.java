package net.obnevex.protos.banks.infra.query;

import net.obnevex.protos.banks.infra.ref.FncBankAccountTypeRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;

@AppJsonAware
@TypeScriptModel("Banks")
@Generated
@GeneratorKeep
public class FncBankAccountTypeQuery
        extends AppEntityQuery<
        FncBankAccountTypeQuery,
        FncBankAccountTypeRef> {
    public FncBankAccountTypeQuery() {
        super(FncBankAccountTypeRef.class);
    }

    public FncBankAccountTypeQuery(FncBankAccountTypeQueryData data) {
        super(FncBankAccountTypeRef.class,data);
    }
}

package net.obnevex.protos.banks.infra.query;

import net.obnevex.protos.banks.infra.ref.FncBankRef;
import net.obnevex.protos.banks.infra.ref.FncBankTypeRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;

@AppJsonAware
@TypeScriptModel("Banks")
@Generated
@GeneratorKeep
public class FncBankQuery
        extends AppTreeEntityQuery<
        FncBankQuery,
        FncBankRef> {
    private AppRefQuerySelector<FncBankTypeRef, FncBankQuery>  type = new AppRefQuerySelector<>(FncBankTypeRef.class,this);

    public FncBankQuery() {
        super(FncBankRef.class);
    }

    public FncBankQuery(FncBankQueryData data) {
        super(FncBankRef.class,data);
        type.copyFrom(
            data.getType());
    }

    public AppRefQuerySelector<FncBankTypeRef, FncBankQuery> whereType() {
        return type;
    }
}

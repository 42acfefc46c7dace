package net.obnevex.protos.taxes.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

@AppJsonAware
@TypeScriptModel("Taxes")
@Generated
public class AccTaxQuery extends AppEntityQuery<AccTaxQuery, AccTaxRef> {
    public AccTaxQuery() {
        super(AccTaxRef.class);
    }

    public AccTaxQuery(AccTaxQueryData data) {
        super(AccTaxRef.class, data);
    }
}

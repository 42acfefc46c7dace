package net.obnevex.protos.invoicesocr.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrProductRef;

@AppJsonAware
@TypeScriptModel("InvoicesOcr")
@Generated
public class FncOcrProductQuery extends AppEntityQuery<FncOcrProductQuery, FncOcrProductRef> {

    public FncOcrProductQuery() {
        super(FncOcrProductRef.class);
    }

    public FncOcrProductQuery(FncOcrProductQueryData data)
    {
        super(FncOcrProductRef.class, data);

    }
}

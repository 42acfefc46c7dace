package net.obnevex.protos.invoicesocr.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.EnumQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringListQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrInvoiceStep;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrInvoiceRef;

@AppJsonAware
@TypeScriptModel("InvoicesOcr")
@Generated
public class FncOcrInvoiceQuery extends AppEntityQuery<FncOcrInvoiceQuery, FncOcrInvoiceRef> {
    private EnumQuerySelector<FncOcrInvoiceStep, FncOcrInvoiceQuery> step =new EnumQuerySelector<>(FncOcrInvoiceStep.class,this);
    private StringListQuerySelector<FncOcrInvoiceQuery> invoiceNumber =new StringListQuerySelector<FncOcrInvoiceQuery>(this);

    public FncOcrInvoiceQuery() {
        super(FncOcrInvoiceRef.class);
    }

    public FncOcrInvoiceQuery(FncOcrInvoiceQueryData data)
    {
        super(FncOcrInvoiceRef.class, data);
        step.copyFrom(data.getStep());
        invoiceNumber.copyFrom(data.getInvoiceNumber());
    }

    public EnumQuerySelector<FncOcrInvoiceStep, FncOcrInvoiceQuery> whereStep()
    {
        return step;
    }

    public StringListQuerySelector<FncOcrInvoiceQuery>whereInvoiceNumber()
    {
        return invoiceNumber;
    }
}

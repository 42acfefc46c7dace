package net.obnevex.protos.invoicesocr.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrInvoice;

@TypeScriptModel("FncInvoicesOcr")
@Generated
public class FncOcrInvoiceRef extends AppEntityRef {
    protected FncOcrInvoiceRef() {
    }

    public FncOcrInvoiceRef(String id) {
        this(id, null, null, null, null);
    }

    public FncOcrInvoiceRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FncOcrInvoice");
    }

    public FncOcrInvoiceRef(FncOcrInvoice entity) {
        super(entity, "FncOcrInvoice");
    }

    public static FncOcrInvoiceRef of(FncOcrInvoice entity) {
        return entity == null ? null : new FncOcrInvoiceRef(entity);
    }

    public static FncOcrInvoiceRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncOcrInvoiceRef(id);
    }
}

package net.obnevex.protos.invoicesocr.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrProduct;

@TypeScriptModel("FncInvoicesOcr")
@Generated
public class FncOcrProductRef extends AppEntityRef {
    protected FncOcrProductRef() {
    }

    public FncOcrProductRef(String id) {
        this(id, null, null, null, null);
    }

    public FncOcrProductRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FncOcrProduct");
    }

    public FncOcrProductRef(FncOcrProduct entity) {
        super(entity, "FncOcrProduct");
    }

    public static FncOcrProductRef of(FncOcrProduct entity) {
        return entity == null ? null : new FncOcrProductRef(entity);
    }

    public static FncOcrProductRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncOcrProductRef(id);
    }
}

package net.obnevex.protos.invoicesocr.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@Generated
@ModuleIdAnchor
public final class FncInvoicesOcrModuleId {

    public static final String NAME =
                "InvoicesOcr";
    private FncInvoicesOcrModuleId() {
    }

}

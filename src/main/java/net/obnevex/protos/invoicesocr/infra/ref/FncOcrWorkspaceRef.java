package net.obnevex.protos.invoicesocr.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrWorkspace;

@TypeScriptModel("FncInvoicesOcr")
@Generated
public class FncOcrWorkspaceRef extends AppEntityRef {
    protected FncOcrWorkspaceRef() {
    }

    public FncOcrWorkspaceRef(String id) {
        this(id, null, null, null, null);
    }

    public FncOcrWorkspaceRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FncOcrWorkspace");
    }

    public FncOcrWorkspaceRef(FncOcrWorkspace entity) {
        super(entity, "FncOcrWorkspace");
    }

    public static FncOcrWorkspaceRef of(FncOcrWorkspace entity) {
        return entity == null ? null : new FncOcrWorkspaceRef(entity);
    }

    public static FncOcrWorkspaceRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncOcrWorkspaceRef(id);
    }
}

package net.obnevex.protos.suppliers.invoices.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceConfig;

@TypeScriptModel("SupplierInvoices")
@Generated
public class InvcSupplierPieceConfigRef extends AppEntityRef {
    protected InvcSupplierPieceConfigRef() {
    }

    public InvcSupplierPieceConfigRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcSupplierPieceConfigRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcSupplierPieceConfig");
    }

    public InvcSupplierPieceConfigRef(InvcSupplierPieceConfig entity) {
        super(entity, "InvcSupplierPieceConfig");
    }

    public static InvcSupplierPieceConfigRef of(InvcSupplierPieceConfig entity) {
        return entity == null ? null : new InvcSupplierPieceConfigRef(entity);
    }

    public static InvcSupplierPieceConfigRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcSupplierPieceConfigRef(id);
    }
}

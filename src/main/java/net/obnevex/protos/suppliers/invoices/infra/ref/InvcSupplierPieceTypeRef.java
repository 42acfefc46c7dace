package net.obnevex.protos.suppliers.invoices.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceType;

@TypeScriptModel("SupplierInvoices")
@Generated
public class InvcSupplierPieceTypeRef extends AppEntityRef {
    protected InvcSupplierPieceTypeRef() {
    }

    public InvcSupplierPieceTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcSupplierPieceTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcSupplierPieceType");
    }

    public InvcSupplierPieceTypeRef(InvcSupplierPieceType entity) {
        super(entity, "InvcSupplierPieceType");
    }

    public static InvcSupplierPieceTypeRef of(InvcSupplierPieceType entity) {
        return entity == null ? null : new InvcSupplierPieceTypeRef(entity);
    }

    public static InvcSupplierPieceTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcSupplierPieceTypeRef(id);
    }
}

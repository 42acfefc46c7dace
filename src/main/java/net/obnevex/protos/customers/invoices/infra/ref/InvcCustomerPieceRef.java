package net.obnevex.protos.customers.invoices.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiece;

@TypeScriptModel("CustomerInvoices")
@Generated
public class InvcCustomerPieceRef extends AppEntityRef {
    protected InvcCustomerPieceRef() {
    }

    public InvcCustomerPieceRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcCustomerPieceRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcCustomerPiece");
    }

    public InvcCustomerPieceRef(InvcCustomerPiece entity) {
        super(entity, "InvcCustomerPiece");
    }

    public static InvcCustomerPieceRef of(InvcCustomerPiece entity) {
        return entity == null ? null : new InvcCustomerPieceRef(entity);
    }

    public static InvcCustomerPieceRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcCustomerPieceRef(id);
    }
}

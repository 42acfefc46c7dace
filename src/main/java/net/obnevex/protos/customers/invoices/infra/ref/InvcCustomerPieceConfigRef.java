package net.obnevex.protos.customers.invoices.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPieceConfig;

@TypeScriptModel("CustomerInvoices")
@Generated
public class InvcCustomerPieceConfigRef extends AppEntityRef {
    protected InvcCustomerPieceConfigRef() {
    }

    public InvcCustomerPieceConfigRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcCustomerPieceConfigRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcCustomerPieceConfig");
    }

    public InvcCustomerPieceConfigRef(InvcCustomerPieceConfig entity) {
        super(entity, "InvcCustomerPieceConfig");
    }

    public static InvcCustomerPieceConfigRef of(InvcCustomerPieceConfig entity) {
        return entity == null ? null : new InvcCustomerPieceConfigRef(entity);
    }

    public static InvcCustomerPieceConfigRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcCustomerPieceConfigRef(id);
    }
}

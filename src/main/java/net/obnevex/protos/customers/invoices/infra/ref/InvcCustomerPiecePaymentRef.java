package net.obnevex.protos.customers.invoices.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiecePayment;

@TypeScriptModel("CustomerInvoices")
@Generated
public class InvcCustomerPiecePaymentRef extends AppEntityRef {
    protected InvcCustomerPiecePaymentRef() {
    }

    public InvcCustomerPiecePaymentRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcCustomerPiecePaymentRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcCustomerPiecePayment");
    }

    public InvcCustomerPiecePaymentRef(InvcCustomerPiecePayment entity) {
        super(entity, "InvcCustomerPiecePayment");
    }

    public static InvcCustomerPiecePaymentRef of(InvcCustomerPiecePayment entity) {
        return entity == null ? null : new InvcCustomerPiecePaymentRef(entity);
    }

    public static InvcCustomerPiecePaymentRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcCustomerPiecePaymentRef(id);
    }
}

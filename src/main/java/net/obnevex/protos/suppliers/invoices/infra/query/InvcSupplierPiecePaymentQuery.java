/*
 * Query type for supplier piece payments, self-typed through AppEntityQuery and bound to
 * InvcSupplierPiecePaymentRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPiecePaymentRef;

@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPiecePaymentQuery extends AppEntityQuery<InvcSupplierPiecePaymentQuery, InvcSupplierPiecePaymentRef> {
    public InvcSupplierPiecePaymentQuery() {
        super(InvcSupplierPiecePaymentRef.class);
    }
}

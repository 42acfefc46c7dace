/*
 * Query type for supplier piece types, self-typed through AppEntityQuery and bound to
 * InvcSupplierPieceTypeRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceTypeRef;

@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPieceTypeQuery extends AppEntityQuery<InvcSupplierPieceTypeQuery, InvcSupplierPieceTypeRef> {
    public InvcSupplierPieceTypeQuery() {
        super(InvcSupplierPieceTypeRef.class);
    }
}

/*
 * Query type for supplier pieces, self-typed through AppEntityQuery and bound to
 * InvcSupplierPieceRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceRef;

@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPieceQuery extends AppEntityQuery<InvcSupplierPieceQuery, InvcSupplierPieceRef> {
    public InvcSupplierPieceQuery() {
        super(InvcSupplierPieceRef.class);
    }
}

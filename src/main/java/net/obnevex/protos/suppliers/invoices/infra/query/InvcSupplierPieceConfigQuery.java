/*
 * Query type for supplier piece configurations, self-typed through AppEntityQuery and bound to
 * InvcSupplierPieceConfigRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceConfigRef;

@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPieceConfigQuery extends AppEntityQuery<InvcSupplierPieceConfigQuery, InvcSupplierPieceConfigRef> {
    public InvcSupplierPieceConfigQuery() {
        super(InvcSupplierPieceConfigRef.class);
    }
}

/*
 * Query type for supplier types, self-typed through AppEntityQuery and bound to
 * InvcSupplierTypeRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierTypeRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierTypeQuery extends AppEntityQuery<InvcSupplierTypeQuery, InvcSupplierTypeRef> {
    public InvcSupplierTypeQuery() {
        super(InvcSupplierTypeRef.class);
    }
}

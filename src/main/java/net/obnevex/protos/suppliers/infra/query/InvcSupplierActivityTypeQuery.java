/*
 * Query type for supplier activity types, self-typed through AppEntityQuery and bound to
 * InvcSupplierActivityTypeRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierActivityTypeRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierActivityTypeQuery extends AppEntityQuery<InvcSupplierActivityTypeQuery, InvcSupplierActivityTypeRef> {
    public InvcSupplierActivityTypeQuery() {
        super(InvcSupplierActivityTypeRef.class);
    }
}

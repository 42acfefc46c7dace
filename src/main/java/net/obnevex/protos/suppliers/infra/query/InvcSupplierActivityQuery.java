/*
 * Query type for supplier activities, self-typed through AppEntityQuery and bound to
 * InvcSupplierActivityRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierActivityRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierActivityQuery extends AppEntityQuery<InvcSupplierActivityQuery, InvcSupplierActivityRef> {
    public InvcSupplierActivityQuery() {
        super(InvcSupplierActivityRef.class);
    }
}

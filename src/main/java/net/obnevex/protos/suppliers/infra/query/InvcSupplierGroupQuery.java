/*
 * Query type for supplier groups, self-typed through AppEntityQuery and bound to
 * InvcSupplierGroupRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierGroupRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierGroupQuery extends AppEntityQuery<InvcSupplierGroupQuery, InvcSupplierGroupRef> {
    public InvcSupplierGroupQuery() {
        super(InvcSupplierGroupRef.class);
    }
}

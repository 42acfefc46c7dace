/*
 * Query type for suppliers, self-typed through AppEntityQuery and bound to InvcSupplierRef. Its
 * constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierQuery extends AppEntityQuery<InvcSupplierQuery, InvcSupplierRef> {
    public InvcSupplierQuery() {
        super(InvcSupplierRef.class);
    }
}

/*
 * Query type for supplier users, self-typed through AppEntityQuery and bound to
 * InvcSupplierUserRef. Its constructor passes that ref class to the parent.
 */
package net.obnevex.protos.suppliers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierUserRef;

@TypeScriptModel("Suppliers")
public class InvcSupplierUserQuery extends AppEntityQuery<InvcSupplierUserQuery, InvcSupplierUserRef> {
    public InvcSupplierUserQuery() {
        super(InvcSupplierUserRef.class);
    }
}

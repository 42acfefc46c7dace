/*
 * An AppEntityQuery typed on itself and on InvcCustomerRef, and marked for the Customers
 * TypeScript models.
 */
package net.obnevex.protos.customers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.customers.infra.ref.InvcCustomerRef;

@TypeScriptModel("Customers")
public class InvcCustomerQuery extends AppEntityQuery<InvcCustomerQuery, InvcCustomerRef> {
    public InvcCustomerQuery() {
        // Hands AppEntityQuery the InvcCustomerRef class token.
        super(InvcCustomerRef.class);
    }
}

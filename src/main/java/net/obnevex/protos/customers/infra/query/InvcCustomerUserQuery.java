/*
 * An AppEntityQuery typed on itself with InvcCustomerUserRef as the ref type, and marked for the
 * Customers TypeScript models.
 */
package net.obnevex.protos.customers.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.customers.infra.ref.InvcCustomerUserRef;

@TypeScriptModel("Customers")
public class InvcCustomerUserQuery extends AppEntityQuery<InvcCustomerUserQuery, InvcCustomerUserRef> {
    public InvcCustomerUserQuery() {
        // Passes the ref's class token to AppEntityQuery.
        super(InvcCustomerUserRef.class);
    }
}

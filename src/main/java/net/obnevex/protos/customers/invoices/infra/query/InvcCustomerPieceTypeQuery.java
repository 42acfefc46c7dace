/*
 * Query type for InvcCustomerPieceType records, part of the CustomerInvoices TypeScript model; it
 * adds no selectors, so only those of AppEntityQuery apply.
 */
package net.obnevex.protos.customers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceTypeRef;

@TypeScriptModel("CustomerInvoices")
public class InvcCustomerPieceTypeQuery extends AppEntityQuery<InvcCustomerPieceTypeQuery, InvcCustomerPieceTypeRef> {
    /**
     * The base query receives the ref class matching its second type parameter.
     */
    public InvcCustomerPieceTypeQuery() {
        super(InvcCustomerPieceTypeRef.class);
    }
}

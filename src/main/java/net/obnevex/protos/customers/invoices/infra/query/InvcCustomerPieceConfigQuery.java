/*
 * Query type for InvcCustomerPieceConfig records, part of the CustomerInvoices TypeScript model;
 * it adds no selectors, so only those of AppEntityQuery apply.
 */
package net.obnevex.protos.customers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceConfigRef;

@TypeScriptModel("CustomerInvoices")
public class InvcCustomerPieceConfigQuery extends AppEntityQuery<InvcCustomerPieceConfigQuery, InvcCustomerPieceConfigRef> {
    /**
     * The base query receives the ref class matching its second type parameter.
     */
    public InvcCustomerPieceConfigQuery() {
        super(InvcCustomerPieceConfigRef.class);
    }
}

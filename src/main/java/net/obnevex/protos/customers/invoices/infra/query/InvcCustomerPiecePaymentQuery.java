/*
 * Query type for InvcCustomerPiecePayment records, part of the CustomerInvoices TypeScript model;
 * it adds no selectors, so only those of AppEntityQuery apply.
 */
package net.obnevex.protos.customers.invoices.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPiecePaymentRef;

@TypeScriptModel("CustomerInvoices")
public class InvcCustomerPiecePaymentQuery extends AppEntityQuery<InvcCustomerPiecePaymentQuery, InvcCustomerPiecePaymentRef> {
    /**
     * The base query receives the ref class matching its second type parameter.
     */
    public InvcCustomerPiecePaymentQuery() {
        super(InvcCustomerPiecePaymentRef.class);
    }
}

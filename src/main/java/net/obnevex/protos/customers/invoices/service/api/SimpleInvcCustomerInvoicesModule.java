/*
 * Offers two shortcut invoice creators that take plain names and one number, each marked with
 * @IAExample metadata naming the method and its required fields.
 */
package net.obnevex.protos.customers.invoices.service.api;

import net.obnevex.protos.core.infra.decorator.IAExample;
import net.obnevex.protos.core.infra.decorator.IAInfo;
import net.obnevex.protos.core.infra.decorator.IAResponse;
import net.obnevex.protos.core.infra.decorator.IASimpleMethods;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiece;

public interface SimpleInvcCustomerInvoicesModule {

    /**
     * The method and requiredFields strings repeat the Java names as plain text, so renaming this
     * method or its parameters leaves them stale unless edited too; the boxed Double parameter
     * also admits null.
     */
    @IAExample(query = "addProductInvoice", response=@IAResponse(category="operations", message="create invoice for product",
            info=@IAInfo(
    method="addProductInvoice",
    requiredFields = {"customer", "product", "quantity"}
    )))
    @IASimpleMethods
    InvcCustomerPiece addProductInvoice(String customer, String product, Double quantity);

    @IAExample(query = "addServiceInvoice", response=@IAResponse(category="operations", message="create invoice for service",
            info=@IAInfo(
    method="addServiceInvoice",
    requiredFields = {"customer", "service", "price"}
    )))
    @IASimpleMethods
    InvcCustomerPiece addServiceInvoice(String customer, String service, Double price);
}

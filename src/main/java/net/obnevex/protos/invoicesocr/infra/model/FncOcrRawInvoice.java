/*
 * Carries one invoice's fields as unparsed strings, plus product and tax lists and a creation
 * instant; Lombok generates accessors, equality, a builder and both constructors.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeScriptModel("InvoicesOcr")
public class FncOcrRawInvoice {
    private String id;
    private String supplierId;
    private String invoiceNumber;
    private String invoiceDate;
    private String supplierName;
    private String supplierAddress;
    private String paymentMethod;

    private String inventoryRef;
    private String operatorName;
    private String receipt;
    private String customerRef;
    private String customerId;
    private String customerName;
    private String customerAddress;

    /**
     * Fields left unset by the builder or the no-args constructor stay null, including this list.
     */
    private List<FncOcrRawProduct> productList;
    /**
     * Totals stay unparsed strings, so numeric checks happen elsewhere.
     */
    private String totalRaw;
    private String totalDiscount;
    private String totalTaxFree;
    private String total;
    private String totalString;
    private List<FncOcrInvoiceTax> taxesList;

    private Instant creationDate;
}

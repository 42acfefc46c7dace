/*
 * Holds one supplier invoice read by OCR as a persistent entity, with validation rules on its
 * header fields and monetary totals. Alongside the header it carries product lines, tax lines, the
 * raw OCR result, a processing step, and references to a workspace and to customer and provider
 * pieces. Lombok generates the accessors, builder and constructors. The toRef override turns the
 * entity into its reference type.
 */
package net.obnevex.protos.invoicesocr.infra.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;
import java.util.List;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.DocumentRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceRef;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrInvoiceStep;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrInvoiceTax;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrRawInvoice;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrInvoiceRef;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrWorkspaceRef;

/**
 * The builder and the all-arguments constructor share one field order, while the no-argument
 * constructor leaves every field null; equals and hashCode also compare the inherited fields of
 * AppHomeEntity.
 */
@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel(value = {"InvoicesOcr"})
@AppPersistentEntity(module = "InvoicesOcr")
public class FncOcrInvoice extends AppHomeEntity {
    // NotBlank rejects null, empty and whitespace-only text, so a value of "  " fails; the other
    // five NotBlank fields follow the same rule.
    @NotBlank(message = "Supplier Id is mandatory")
    private String supplierId;
    @NotBlank(message = "Invoice Number is mandatory")
    private String invoiceNumber;
    // JSON carries this date as day-first text in the dd/MM/yyyy pattern, so an ISO-formatted
    // string will not parse.
    @NotNull(message = "Invoice Date is mandatory")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
    private LocalDate invoiceDate;
    @NotBlank(message = "Supplier Name is mandatory")
    private String supplierName;
    private String supplierAddress;
    private String paymentMethod ;
    private String inventoryRef;
    private String operatorName;
    private String receipt;
    @NotBlank(message = "Customer Ref is mandatory")
    private String customerRef;
    @NotBlank(message = "Customer Id is mandatory")
    private String customerId;
    @NotBlank(message = "Customer Name is mandatory")
    private String customerName;
    private String customerAddress;
    // Nothing marks this list for cascaded validation, so constraints on FncOcrProduct are not
    // checked when the invoice is validated.
    private List<FncOcrProduct> productList;
    // Each total must be strictly above zero and have at most 2 fraction digits, so 1000.00
    // passes while 12.345 and 0.0 fail; a null total is not checked.
    @DecimalMin(value = "0.0", inclusive = false)
    @Digits(integer = Integer.MAX_VALUE, fraction = 2)
    private Double totalRaw;
    // Because the minimum is exclusive, a zero discount fails validation, so an absent discount
    // has to stay null.
    @DecimalMin(value = "0.0", inclusive = false)
    @Digits(integer = Integer.MAX_VALUE, fraction = 2)
    private Double totalDiscount;
    // Same limits as the other totals: 0.0 and 5.125 fail, while 5.12 passes.
    @DecimalMin(value = "0.0", inclusive = false)
    @Digits(integer = Integer.MAX_VALUE, fraction = 2)
    private Double totalTaxFree;
    @DecimalMin(value = "0.0", inclusive = false)
    @Digits(integer = Integer.MAX_VALUE, fraction = 2)
    private Double total;
    private String totalString;
    private List<FncOcrInvoiceTax> taxesList;
    private FncOcrWorkspaceRef workspace;

    @DocumentRef
    private String path;

    private FncOcrRawInvoice raw;
    private FncOcrInvoiceStep step;
    // Both pieces use the same reference type; only the field name tells the customer side from
    // the provider side.
    private InvcCustomerPieceRef customerPiece;
    private InvcCustomerPieceRef providerPiece;

    // Passes the whole entity to FncOcrInvoiceRef.of, so the reference is built from this
    // instance's current state at the time of the call.
    @Override
    public FncOcrInvoiceRef toRef() {
        return FncOcrInvoiceRef.of(this);
    }
}

/*
 * Lombok data holder for one named tax amount on an OCR invoice, built by builder or either
 * constructor.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("InvoicesOcr")
public class FncOcrInvoiceTax {
    private String taxName;
    private Double value;
    /**
     * Null when the builder or no-args constructor leaves it unset.
     */
    private AccTaxRef binding;
}

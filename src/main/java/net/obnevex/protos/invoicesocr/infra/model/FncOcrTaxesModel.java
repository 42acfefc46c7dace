/*
 * Pairs a tax name with a numeric value. Lombok supplies the accessors and a builder.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import lombok.Builder;
import lombok.Data;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@Data
@Builder
@TypeScriptModel("InvoicesOcr")
public class FncOcrTaxesModel {
    private String taxName;
    /**
     * Boxed Double, so the value may be null.
     */
    private Double value;
}

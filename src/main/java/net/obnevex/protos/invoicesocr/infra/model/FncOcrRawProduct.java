/*
 * Holds one product line with all eight fields kept as plain strings, and copies them into a
 * FncOcrProduct entity through the static mapper. Lombok generates the accessors, the builder and
 * both constructors.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrProduct;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("InvoicesOcr")
public class FncOcrRawProduct {
    private String ref;
    private String productName;
    /**
     * Quantity, prices, discount and tax percent stay as text here, so nothing is parsed or
     * checked at this stage.
     */
    private String quantity;
    private String unit;
    private String unitPrice;
    private String discount;
    private String priceTaxFree;
    private String taxPercent;

    /**
     * Copies each field one-to-one without trimming or converting. A null argument throws
     * NullPointerException at the first getter.
     */
    public static FncOcrProduct mapToOcrProduct(FncOcrRawProduct rawProduct) {
        FncOcrProduct product = new FncOcrProduct();
        product.setRef(rawProduct.getRef());
        product.setProductName(rawProduct.getProductName());
        product.setQuantity(rawProduct.getQuantity());
        product.setUnit(rawProduct.getUnit());
        product.setUnitPrice(rawProduct.getUnitPrice());
        product.setDiscount(rawProduct.getDiscount());
        product.setPriceTaxFree(rawProduct.getPriceTaxFree());
        product.setTaxPercent(rawProduct.getTaxPercent());
        return product;
    }
}

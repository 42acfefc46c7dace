/*
 * Converts OCR product lines between the raw model and the persistent entity. Each direction uses
 * a builder to copy the same eight fields unchanged, so a round trip returns equal values for
 * those fields.
 */
package net.obnevex.protos.invoicesocr.infra.dto;

import net.obnevex.protos.invoicesocr.infra.entity.FncOcrProduct;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrRawProduct;

public class OcrProductDto {

    /**
     * The builder sets only the eight fields declared on the entity, so nothing inherited from
     * AppHomeEntity is filled in. A null model throws NullPointerException at its first getter.
     */
    public static FncOcrProduct modelToEntity(FncOcrRawProduct productModel) {
        FncOcrProduct product = FncOcrProduct.builder()
                .ref(productModel.getRef())
                .productName(productModel.getProductName())
                .quantity(productModel.getQuantity())
                .unit(productModel.getUnit())
                .unitPrice(productModel.getUnitPrice())
                .discount(productModel.getDiscount())
                .priceTaxFree(productModel.getPriceTaxFree())
                .taxPercent(productModel.getTaxPercent())
                .build();
        return product;
    }

    public static FncOcrRawProduct entityToModel(FncOcrProduct product) {
        FncOcrRawProduct productModel = FncOcrRawProduct.builder()
                .ref(product.getRef())
                .productName(product.getProductName())
                .quantity(product.getQuantity())
                .unit(product.getUnit())
                .unitPrice(product.getUnitPrice())
                .discount(product.getDiscount())
                .priceTaxFree(product.getPriceTaxFree())
                .taxPercent(product.getTaxPercent())
                .build();
        return productModel;
    }
}

/*
 * Persistent entity for one OCR product line: its reference, name, quantity, unit, prices,
 * discount and tax rate, all stored as text. Lombok generates the accessors, the builder, and
 * equality that also covers inherited state.
 */
package net.obnevex.protos.invoicesocr.infra.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.invoicesocr.infra.FncInvoicesOcrModuleId;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrProductRef;

@TypeScriptModel(FncInvoicesOcrModuleId.NAME)
@AppPersistentEntity(module = FncInvoicesOcrModuleId.NAME)
@UniqueName
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor

public class
FncOcrProduct extends AppHomeEntity {


    /**
     * Every value stays a String, so numbers are kept as read and nothing here parses or checks
     * them.
     */
    private String ref;
    private String productName;
    private String quantity;
    private String unit;
    private String unitPrice;

    private String discount;
    private String priceTaxFree;
    private String taxPercent;

    @Override
    public FncOcrProductRef toRef() {
        return FncOcrProductRef.of(this);
    }

    public FncOcrProduct() {
    }
}

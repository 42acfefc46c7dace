/*
 * Maps one scanned product line both ways between the raw model, whose fields all hold text, and
 * the stored entity. It checks that the two directions, and the raw model's own mapper, agree.
 */
package net.obnevex.protos.invoicesocr;

import static org.assertj.core.api.Assertions.assertThat;

import net.obnevex.protos.invoicesocr.infra.dto.OcrProductDto;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrProduct;
import net.obnevex.protos.invoicesocr.infra.model.FncOcrRawProduct;

import org.junit.jupiter.api.Test;

class OcrProductMappingTest {
    @Test
    void aProductRoundTripsBetweenTheRawModelAndTheEntity() {
        FncOcrRawProduct raw = FncOcrRawProduct.builder().ref("P-12").productName("Paper A4").quantity("10").unit("box")
                .unitPrice("4.50").discount("0").priceTaxFree("45.00").taxPercent("19").build();

        // Converting to the entity and back must return a model equal to the input, field by
        // field.
        FncOcrProduct entity = OcrProductDto.modelToEntity(raw);
        assertThat(OcrProductDto.entityToModel(entity)).isEqualTo(raw);
        // The raw model's static mapper must build the same entity as OcrProductDto.
        assertThat(FncOcrRawProduct.mapToOcrProduct(raw)).isEqualTo(entity);
    }
}

/*
 * Computes the Attachments module's unit price from the pricing context's properties and module
 * price. Storage in megabytes, raised to at least 5, is billed at a per-MB price less a fractional
 * discount, and twice the module price is added.
 */
package net.obnevex.protos.modules.attachments.service.impl.price;

import java.math.BigDecimal;

import net.obnevex.nuts.util.NLiteral;
import net.obnevex.nuts.util.NMemorySize;
import net.obnevex.nuts.util.NMemoryUnit;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.price.AppModulePricingContext;
import net.obnevex.protos.core.infra.price.AppModulePricingResult;
import net.obnevex.protos.core.infra.util.BigDecimals;
import net.obnevex.protos.core.service.api.price.AppModulePricing;

import org.springframework.stereotype.Service;

@ForModule("Attachments")
@Service
public class FsAttachmentsPricing implements AppModulePricing {
    public AppModulePricingResult calculatePrice(AppModulePricingContext modulePricing) {
        String baseStorageString =
                NOptional.of((String) modulePricing.getProperties().get("storageSize")).orNull();
        NMemorySize nutsMemorySize = NMemorySize.parse(baseStorageString, NMemoryUnit.MEGA_BYTE).orNull();
        // A null size counts as 0 MB, which the floor below then bills as 5 MB.
        long megaBytes = nutsMemorySize == null ? 0 : nutsMemorySize.asMegaBytes();
        // at least 5 MB are always billed
        if (megaBytes < 5) {
            megaBytes = 5;
        }
        BigDecimal baseStorageMbPrice =
                NLiteral.of(modulePricing.getProperties().get("baseStorageMbPrice")).asBigDecimal().orElse(BigDecimal.ONE);
        BigDecimal baseStorageMbPriceFamilyDiscount = //fraction, 0.2 is 20%
                NLiteral.of(modulePricing.getProperties().get("baseStorageMbPriceFamilyDiscount")).asBigDecimal().orElse(BigDecimal.ZERO);
        // Example: price 2 with discount 0.2 gives 2 × 0.8 = 1.6 per MB.
        BigDecimal storageMbPrice = baseStorageMbPrice.multiply(
                BigDecimal.ONE.subtract(baseStorageMbPriceFamilyDiscount)
        );

        // Example: module price 10 with 100 MB at 1.6 gives 10 × 2 + 1.6 × 100 = 180.
        BigDecimal unitPrice = modulePricing.getModulePrice().multiply(BigDecimals.of(2)).add(storageMbPrice.multiply(BigDecimals.of(megaBytes)));
        return new AppModulePricingResult(unitPrice, modulePricing);
    }
}

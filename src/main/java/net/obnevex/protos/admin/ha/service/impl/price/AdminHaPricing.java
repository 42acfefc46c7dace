/*
 * Prices the AdminHa module by using its module price unchanged as the unit price and returning
 * it, with the original context, in an AppModulePricingResult.
 */
package net.obnevex.protos.admin.ha.service.impl.price;

import java.math.BigDecimal;

import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.price.AppModulePricingContext;
import net.obnevex.protos.core.infra.price.AppModulePricingResult;
import net.obnevex.protos.core.service.api.price.AppModulePricing;

import org.springframework.stereotype.Service;

@ForModule("AdminHa")
@Service
public class AdminHaPricing implements AppModulePricing {


    @Override
    public AppModulePricingResult calculatePrice(AppModulePricingContext modulePricing) {
        // Multiplying by one keeps both value and scale (e.g. 12.50 stays 12.50).
        BigDecimal unitPrice = modulePricing.getModulePrice().multiply(BigDecimal.ONE);

        return new AppModulePricingResult(unitPrice,modulePricing);
    }
}

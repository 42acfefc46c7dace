package net.obnevex.protos.core.service.api.price;

import net.obnevex.protos.core.infra.price.AppModulePricingContext;
import net.obnevex.protos.core.infra.price.AppModulePricingResult;

/**
 * Computes the price of one module (the module is named by the implementation's ForModule).
 */
public interface AppModulePricing {
    AppModulePricingResult calculatePrice(AppModulePricingContext context);
}

/*
 * A module's unit price, returned with the pricing context it came from.
 */
package net.obnevex.protos.core.infra.price;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AppModulePricingResult {
    private BigDecimal unitPrice;
    private AppModulePricingContext context;
}

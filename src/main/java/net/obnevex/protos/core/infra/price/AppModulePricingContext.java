package net.obnevex.protos.core.infra.price;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a module's price is computed from: the module's base price and the properties of the
 * tenant's offer (storage size, prices, family discounts...).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppModulePricingContext {
    private BigDecimal modulePrice;
    private Map<String, Object> properties = new LinkedHashMap<>();
}

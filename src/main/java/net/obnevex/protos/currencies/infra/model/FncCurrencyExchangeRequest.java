package net.obnevex.protos.currencies.infra.model;

import lombok.Data;

/**
 * A request for the exchange rate of a currency; no member is called yet.
 */
@Data
public class FncCurrencyExchangeRequest {
}

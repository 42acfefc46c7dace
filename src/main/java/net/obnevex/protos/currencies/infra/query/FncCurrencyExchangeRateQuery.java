/*
 * A query over FncCurrencyExchangeRateRef, typed on itself as AppEntityQuery's type parameters
 * require.
 */
package net.obnevex.protos.currencies.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyExchangeRateRef;

public class FncCurrencyExchangeRateQuery extends AppEntityQuery<FncCurrencyExchangeRateQuery, FncCurrencyExchangeRateRef> {
    public FncCurrencyExchangeRateQuery() {
        // Hands AppEntityQuery the ref class token.
        super(FncCurrencyExchangeRateRef.class);
    }
}

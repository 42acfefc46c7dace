/*
 * A query typed on itself and on FncCurrencyRef for AppEntityQuery.
 */
package net.obnevex.protos.currencies.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyRef;

public class FncCurrencyQuery extends AppEntityQuery<FncCurrencyQuery, FncCurrencyRef> {
    public FncCurrencyQuery() {
        // Passes the ref class to the superclass.
        super(FncCurrencyRef.class);
    }
}

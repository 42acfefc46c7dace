/*
 * An AppEntityQuery typed on itself, with FncCurrencyTypeRef as its ref type.
 */
package net.obnevex.protos.currencies.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyTypeRef;

public class FncCurrencyTypeQuery extends AppEntityQuery<FncCurrencyTypeQuery, FncCurrencyTypeRef> {
    public FncCurrencyTypeQuery() {
        // Gives the superclass the ref's class.
        super(FncCurrencyTypeRef.class);
    }
}

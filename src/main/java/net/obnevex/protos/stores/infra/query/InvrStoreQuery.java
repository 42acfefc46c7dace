/*
 * Store query over tree home entities, typed on itself and InvrStoreRef. Its constructor passes
 * InvrStoreRef.class to the parent.
 */
package net.obnevex.protos.stores.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.stores.infra.ref.InvrStoreRef;

public class InvrStoreQuery extends AppTreeHomeEntityQuery<InvrStoreQuery, InvrStoreRef> {
    public InvrStoreQuery() {
        super(InvrStoreRef.class);
    }
}

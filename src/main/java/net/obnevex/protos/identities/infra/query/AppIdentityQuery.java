/*
 * Query for identities, whose reference type comes from the core common package; it can start
 * empty or from an AppIdentityQueryData.
 */
package net.obnevex.protos.identities.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;

public class AppIdentityQuery extends AppEntityQuery<AppIdentityQuery, AppIdentityRef> {
    public AppIdentityQuery() {
        super(AppIdentityRef.class);
    }

    /**
     * Passes the given data to the base constructor together with the reference class.
     */
    public AppIdentityQuery(AppIdentityQueryData data) {
        super(AppIdentityRef.class, data);
    }
}

/*
 * Query for identity key types with no conditions of its own; it names itself as the base's first
 * type argument and passes the reference class up.
 */
package net.obnevex.protos.identities.infra.query;

import net.obnevex.protos.identities.infra.ref.AppIdentityKeyTypeRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;

public class AppIdentityKeyTypeQuery extends AppEntityQuery<AppIdentityKeyTypeQuery, AppIdentityKeyTypeRef> {
    public AppIdentityKeyTypeQuery() {
        super(AppIdentityKeyTypeRef.class);
    }
}

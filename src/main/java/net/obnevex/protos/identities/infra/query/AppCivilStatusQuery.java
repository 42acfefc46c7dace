/*
 * Query for civil statuses that adds no conditions of its own; its constructor only gives the base
 * query the reference class.
 */
package net.obnevex.protos.identities.infra.query;

import net.obnevex.protos.identities.infra.ref.AppCivilStatusRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;

public class AppCivilStatusQuery extends AppEntityQuery<AppCivilStatusQuery, AppCivilStatusRef> {
    public AppCivilStatusQuery() {
        super(AppCivilStatusRef.class);
    }
}

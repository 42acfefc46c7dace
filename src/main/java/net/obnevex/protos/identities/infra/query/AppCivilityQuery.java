/*
 * Query for civilities with no conditions of its own; the constructor only passes the reference
 * class to the base query.
 */
package net.obnevex.protos.identities.infra.query;

import net.obnevex.protos.identities.infra.ref.AppCivilityRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;

public class AppCivilityQuery extends AppEntityQuery<AppCivilityQuery, AppCivilityRef> {
    public AppCivilityQuery() {
        super(AppCivilityRef.class);
    }
}

/*
 * Query for institution activity types on the plain entity query base, with no selectors of its
 * own; its constructor only passes the reference class.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityTypeRef;

public class AppInstitutionActivityTypeQuery extends AppEntityQuery<AppInstitutionActivityTypeQuery, AppInstitutionActivityTypeRef> {
    public AppInstitutionActivityTypeQuery() {
        super(AppInstitutionActivityTypeRef.class);
    }
}

/*
 * Query for institution area types on the plain entity query base, adding no selectors; its
 * constructor only passes the reference class.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

public class AppInstitutionAreaTypeQuery extends AppEntityQuery<AppInstitutionAreaTypeQuery, AppInstitutionAreaTypeRef> {
    public AppInstitutionAreaTypeQuery() {
        super(AppInstitutionAreaTypeRef.class);
    }
}

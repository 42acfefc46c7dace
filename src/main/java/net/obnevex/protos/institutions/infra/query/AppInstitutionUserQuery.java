/*
 * Builds institution user queries on the plain entity query base, adding selectors for the
 * institution and the user, both typed on core common references. Each query creates both
 * selectors once with itself as owner.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionUserRef;

public class AppInstitutionUserQuery extends AppEntityQuery<AppInstitutionUserQuery, AppInstitutionUserRef> {
    private final AppRefQuerySelector<AppInstitutionRef, AppInstitutionUserQuery> institution = new AppRefQuerySelector<>(AppInstitutionRef.class, this);
    /**
     * Built after super() returns, like the institution selector above.
     */
    private final AppRefQuerySelector<AppUserRef, AppInstitutionUserQuery> user = new AppRefQuerySelector<>(AppUserRef.class, this);

    public AppInstitutionUserQuery() {
        super(AppInstitutionUserRef.class);
    }

    public AppRefQuerySelector<AppInstitutionRef, AppInstitutionUserQuery> whereInstitution() {
        return institution;
    }

    /**
     * Returns the same user selector instance on every call.
     */
    public AppRefQuerySelector<AppUserRef, AppInstitutionUserQuery> whereUser() {
        return user;
    }
}

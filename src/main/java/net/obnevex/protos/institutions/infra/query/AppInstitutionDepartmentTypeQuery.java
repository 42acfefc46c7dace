/*
 * Query for institution department types on the plain entity query base, adding no selectors; its
 * constructor only passes the reference class.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

public class AppInstitutionDepartmentTypeQuery extends AppEntityQuery<AppInstitutionDepartmentTypeQuery, AppInstitutionDepartmentTypeRef> {
    public AppInstitutionDepartmentTypeQuery() {
        super(AppInstitutionDepartmentTypeRef.class);
    }
}

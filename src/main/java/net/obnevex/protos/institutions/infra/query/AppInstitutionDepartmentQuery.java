/*
 * Builds institution department queries on the tree-home query base, with selectors for the owning
 * institution and the department type. Both selectors are made once per query with the query
 * passed in, and each where method returns that same instance, so repeated calls share one
 * selector.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

public class AppInstitutionDepartmentQuery extends AppTreeHomeEntityQuery<AppInstitutionDepartmentQuery, AppInstitutionDepartmentRef> {
    /**
     * Java runs these initialisers after super() returns, so the base constructor cannot see these
     * selectors.
     */
    private final AppRefQuerySelector<AppInstitutionRef, AppInstitutionDepartmentQuery> institution = new AppRefQuerySelector<>(AppInstitutionRef.class, this);
    private final AppRefQuerySelector<AppInstitutionDepartmentTypeRef, AppInstitutionDepartmentQuery> departmentType = new AppRefQuerySelector<>(AppInstitutionDepartmentTypeRef.class, this);

    public AppInstitutionDepartmentQuery() {
        super(AppInstitutionDepartmentRef.class);
    }

    public AppRefQuerySelector<AppInstitutionRef, AppInstitutionDepartmentQuery> whereInstitution() {
        return institution;
    }

    /**
     * Returns the departmentType selector, which is built on the department type reference class.
     */
    public AppRefQuerySelector<AppInstitutionDepartmentTypeRef, AppInstitutionDepartmentQuery> whereDepartmentType() {
        return departmentType;
    }
}

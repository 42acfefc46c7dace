/*
 * Builds institution service queries on the home-entity query base, adding selectors for the
 * institution and the department. Each query creates both selectors once with itself as owner, and
 * each where method returns that same instance.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;

public class AppInstitutionSvcQuery extends AppHomeEntityQuery<AppInstitutionSvcQuery, AppInstitutionSvcRef> {
    /**
     * Java runs these initialisers after super() returns, so the selectors do not exist while the
     * base constructor runs.
     */
    private final AppRefQuerySelector<AppInstitutionRef, AppInstitutionSvcQuery> institution = new AppRefQuerySelector<>(AppInstitutionRef.class, this);
    private final AppRefQuerySelector<AppInstitutionDepartmentRef, AppInstitutionSvcQuery> department = new AppRefQuerySelector<>(AppInstitutionDepartmentRef.class, this);

    public AppInstitutionSvcQuery() {
        super(AppInstitutionSvcRef.class);
    }

    public AppRefQuerySelector<AppInstitutionRef, AppInstitutionSvcQuery> whereInstitution() {
        return institution;
    }

    /**
     * Returns the department selector, which is built on the department reference class.
     */
    public AppRefQuerySelector<AppInstitutionDepartmentRef, AppInstitutionSvcQuery> whereDepartment() {
        return department;
    }
}

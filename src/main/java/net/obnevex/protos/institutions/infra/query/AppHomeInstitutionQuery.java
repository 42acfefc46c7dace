/*
 * Builds home institution queries on the tree-entity query base, adding selectors for activity,
 * type and the managed flag. Each query owns one instance of each selector, built with the query
 * passed in. A where method returns that same instance, so a caller narrows the query by taking a
 * selector from a where method and working on it.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.BooleanQuerySelector;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

public class AppHomeInstitutionQuery extends AppTreeEntityQuery<AppHomeInstitutionQuery, AppHomeInstitutionRef> {
    /**
     * Java runs field initialisers after super() returns, so these selectors do not exist yet
     * while the base constructor runs.
     */
    private final AppRefQuerySelector<AppInstitutionActivityRef, AppHomeInstitutionQuery> institutionActivity = new AppRefQuerySelector<>(AppInstitutionActivityRef.class, this);
    private final AppRefQuerySelector<AppInstitutionTypeRef, AppHomeInstitutionQuery> institutionType = new AppRefQuerySelector<>(AppInstitutionTypeRef.class, this);
    private final BooleanQuerySelector<AppHomeInstitutionQuery> managedInstitution = new BooleanQuerySelector<>(this);

    public AppHomeInstitutionQuery() {
        super(AppHomeInstitutionRef.class);
    }

    public AppRefQuerySelector<AppInstitutionActivityRef, AppHomeInstitutionQuery> whereActivity() {
        return institutionActivity;
    }

    /**
     * Returns the institutionType selector; the method name leaves out the institution prefix.
     */
    public AppRefQuerySelector<AppInstitutionTypeRef, AppHomeInstitutionQuery> whereType() {
        return institutionType;
    }

    public BooleanQuerySelector<AppHomeInstitutionQuery> whereManagedInstitution() {
        return managedInstitution;
    }
}

/*
 * Builds institution queries on the tree-entity query base, with selectors for activity, type and
 * the managed flag, all typed on the core institution reference. Each query creates one instance
 * of each selector with itself as owner, and the where methods return those instances unchanged,
 * so a caller narrows the query through whatever a where method hands back.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.BooleanQuerySelector;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

public class AppInstitutionQuery extends AppTreeEntityQuery<AppInstitutionQuery, AppInstitutionRef> {
    private final AppRefQuerySelector<AppInstitutionActivityRef, AppInstitutionQuery> institutionActivity = new AppRefQuerySelector<>(AppInstitutionActivityRef.class, this);
    private final AppRefQuerySelector<AppInstitutionTypeRef, AppInstitutionQuery> institutionType = new AppRefQuerySelector<>(AppInstitutionTypeRef.class, this);
    /**
     * Unlike the two reference selectors, this one gets no class argument, only the owning query.
     */
    private final BooleanQuerySelector<AppInstitutionQuery> managedInstitution = new BooleanQuerySelector<>(this);

    public AppInstitutionQuery() {
        super(AppInstitutionRef.class);
    }

    public AppRefQuerySelector<AppInstitutionActivityRef, AppInstitutionQuery> whereActivity() {
        return institutionActivity;
    }

    /**
     * Returns the institutionType selector; the method name leaves out the institution prefix.
     */
    public AppRefQuerySelector<AppInstitutionTypeRef, AppInstitutionQuery> whereType() {
        return institutionType;
    }

    public BooleanQuerySelector<AppInstitutionQuery> whereManagedInstitution() {
        return managedInstitution;
    }
}

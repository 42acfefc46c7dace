/*
 * Builds institution area queries on the tree-home query base, adding selectors for the owning
 * institution and the area type. Each query builds its two selectors once with itself as owner,
 * and each where method returns that same instance.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

public class AppInstitutionAreaQuery extends AppTreeHomeEntityQuery<AppInstitutionAreaQuery, AppInstitutionAreaRef> {
    /**
     * Field initialisers run after super() returns, so the base constructor runs before these
     * selectors exist.
     */
    private final AppRefQuerySelector<AppInstitutionRef, AppInstitutionAreaQuery> institution = new AppRefQuerySelector<>(AppInstitutionRef.class, this);
    private final AppRefQuerySelector<AppInstitutionAreaTypeRef, AppInstitutionAreaQuery> areaType = new AppRefQuerySelector<>(AppInstitutionAreaTypeRef.class, this);

    public AppInstitutionAreaQuery() {
        super(AppInstitutionAreaRef.class);
    }

    public AppRefQuerySelector<AppInstitutionRef, AppInstitutionAreaQuery> whereInstitution() {
        return institution;
    }

    /**
     * Returns the areaType selector, even though the method name is the shorter whereType.
     */
    public AppRefQuerySelector<AppInstitutionAreaTypeRef, AppInstitutionAreaQuery> whereType() {
        return areaType;
    }
}

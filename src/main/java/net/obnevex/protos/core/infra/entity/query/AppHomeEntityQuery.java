/*
 * Adds a condition on the entities' home institution to the base query; it is built empty or from
 * its JSON form, which fills the base conditions first.
 */
package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

/**
 * A query on entities of a home institution: also a condition on that institution.
 */
@SuppressWarnings("unchecked")
public abstract class AppHomeEntityQuery<Q extends AppHomeEntityQuery<Q, R>, R> extends AppEntityQuery<Q, R> {
    private final AppRefQuerySelector<AppHomeInstitutionRef, Q> homeInstitution =
            new AppRefQuerySelector<>(AppHomeInstitutionRef.class, (Q) this);

    protected AppHomeEntityQuery(Class<R> refType) {
        super(refType);
    }

    protected AppHomeEntityQuery(Class<R> refType, AppHomeEntityQueryData data) {
        super(refType, data);
        // Field initializers run once super returns, so the selector exists here; null data or no
        // id leaves it unset.
        homeInstitution.copyFrom(data.getHomeInstitution());
    }

    public AppRefQuerySelector<AppHomeInstitutionRef, Q> whereHomeInstitution() {
        return homeInstitution;
    }
}

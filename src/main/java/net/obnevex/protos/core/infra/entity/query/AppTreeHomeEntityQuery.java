/*
 * Adds a home institution condition to the tree query; from the JSON form, the base conditions and
 * parent are filled first, then the institution's id.
 */
package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeHomeEntityQueryData;

/**
 * A query on tree entities of a home institution.
 */
@SuppressWarnings("unchecked")
public abstract class AppTreeHomeEntityQuery<Q extends AppTreeHomeEntityQuery<Q, R>, R> extends AppTreeEntityQuery<Q, R> {
    private final AppRefQuerySelector<AppHomeInstitutionRef, Q> homeInstitution =
            new AppRefQuerySelector<>(AppHomeInstitutionRef.class, (Q) this);

    protected AppTreeHomeEntityQuery(Class<R> refType) {
        super(refType);
    }

    protected AppTreeHomeEntityQuery(Class<R> refType, AppTreeHomeEntityQueryData data) {
        super(refType, data);
        // Only an id is copied; null data or a null id leaves the institution unset.
        homeInstitution.copyFrom(data.getHomeInstitution());
    }

    public AppRefQuerySelector<AppHomeInstitutionRef, Q> whereHomeInstitution() {
        return homeInstitution;
    }
}

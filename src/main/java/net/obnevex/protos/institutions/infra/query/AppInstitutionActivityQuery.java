/*
 * Query for institution activities on the tree-entity query base, adding no selectors; its
 * constructor only passes the reference class.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;

public class AppInstitutionActivityQuery extends AppTreeEntityQuery<AppInstitutionActivityQuery, AppInstitutionActivityRef> {
    public AppInstitutionActivityQuery() {
        super(AppInstitutionActivityRef.class);
    }
}

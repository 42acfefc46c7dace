/*
 * Repository for institution activities that binds the generic base to the activity entity, its
 * reference and its query, with no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionActivity;
import net.obnevex.protos.institutions.infra.query.AppInstitutionActivityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;

public interface AppInstitutionActivityRepo extends AppEntityRepo<AppInstitutionActivity, AppInstitutionActivityRef, AppInstitutionActivityQuery> {
}

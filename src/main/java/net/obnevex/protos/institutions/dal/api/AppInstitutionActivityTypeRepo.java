/*
 * Repository for institution activity types that binds the generic base to the type entity, its
 * reference and its query, and adds no methods.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionActivityType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionActivityTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityTypeRef;

public interface AppInstitutionActivityTypeRepo extends AppEntityRepo<AppInstitutionActivityType, AppInstitutionActivityTypeRef, AppInstitutionActivityTypeQuery> {
}

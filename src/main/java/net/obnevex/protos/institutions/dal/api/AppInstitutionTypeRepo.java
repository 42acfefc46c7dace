/*
 * Repository for institution types that binds the generic base to the type entity, its reference
 * and its query, adding no methods.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

public interface AppInstitutionTypeRepo extends AppEntityRepo<AppInstitutionType, AppInstitutionTypeRef, AppInstitutionTypeQuery> {
}

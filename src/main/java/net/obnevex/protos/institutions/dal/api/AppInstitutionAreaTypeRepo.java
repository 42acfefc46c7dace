/*
 * Repository for institution area types that binds the generic base to the area type entity,
 * reference and query, adding no methods.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionAreaType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionAreaTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

public interface AppInstitutionAreaTypeRepo extends AppEntityRepo<AppInstitutionAreaType, AppInstitutionAreaTypeRef, AppInstitutionAreaTypeQuery> {
}

/*
 * Repository for institution legal statuses that binds the generic base to the legal status
 * entity, reference and query, and declares no methods.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionLegalStatus;
import net.obnevex.protos.institutions.infra.query.AppInstitutionLegalStatusQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionLegalStatusRef;

public interface AppInstitutionLegalStatusRepo extends AppEntityRepo<AppInstitutionLegalStatus, AppInstitutionLegalStatusRef, AppInstitutionLegalStatusQuery> {
}

/*
 * Repository for institution services that fixes the base's entity, reference and query types and
 * declares no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionSvc;
import net.obnevex.protos.institutions.infra.query.AppInstitutionSvcQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;

public interface AppInstitutionSvcRepo extends AppEntityRepo<AppInstitutionSvc, AppInstitutionSvcRef, AppInstitutionSvcQuery> {
}

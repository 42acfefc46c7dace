/*
 * Repository for institution users that fixes the generic base's entity, reference and query types
 * and declares no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionUser;
import net.obnevex.protos.institutions.infra.query.AppInstitutionUserQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionUserRef;

public interface AppInstitutionUserRepo extends AppEntityRepo<AppInstitutionUser, AppInstitutionUserRef, AppInstitutionUserQuery> {
}

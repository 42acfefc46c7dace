/*
 * Repository for home institutions that fixes the generic base's entity, core reference and query
 * types, and declares no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.institutions.infra.entity.AppHomeInstitution;
import net.obnevex.protos.institutions.infra.query.AppHomeInstitutionQuery;

public interface AppHomeInstitutionRepo extends AppEntityRepo<AppHomeInstitution, AppHomeInstitutionRef, AppHomeInstitutionQuery> {
}

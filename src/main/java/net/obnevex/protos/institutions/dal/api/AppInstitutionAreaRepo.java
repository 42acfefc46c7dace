/*
 * Repository for institution areas that fixes the base's entity, reference and query type
 * arguments and declares no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionArea;
import net.obnevex.protos.institutions.infra.query.AppInstitutionAreaQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaRef;

public interface AppInstitutionAreaRepo extends AppEntityRepo<AppInstitutionArea, AppInstitutionAreaRef, AppInstitutionAreaQuery> {
}

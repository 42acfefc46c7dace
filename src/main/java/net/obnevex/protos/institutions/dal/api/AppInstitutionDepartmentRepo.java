/*
 * Repository for institution departments that fixes the generic base's entity, reference and query
 * types and declares no methods of its own.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionDepartment;
import net.obnevex.protos.institutions.infra.query.AppInstitutionDepartmentQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;

public interface AppInstitutionDepartmentRepo extends AppEntityRepo<AppInstitutionDepartment, AppInstitutionDepartmentRef, AppInstitutionDepartmentQuery> {
}

/*
 * Repository for institution department types that binds the generic base to the department type
 * entity, its reference and its query, with no methods added.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionDepartmentType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionDepartmentTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

public interface AppInstitutionDepartmentTypeRepo extends AppEntityRepo<AppInstitutionDepartmentType, AppInstitutionDepartmentTypeRef, AppInstitutionDepartmentTypeQuery> {
}

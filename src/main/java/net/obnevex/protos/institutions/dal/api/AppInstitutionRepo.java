/*
 * Repository for institutions, using the core common reference type with the institution entity
 * and query, and declaring no methods.
 */
package net.obnevex.protos.institutions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.institutions.infra.entity.AppInstitution;
import net.obnevex.protos.institutions.infra.query.AppInstitutionQuery;

public interface AppInstitutionRepo extends AppEntityRepo<AppInstitution, AppInstitutionRef, AppInstitutionQuery> {
}

package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a department of an institution.
 */
public class AppInstitutionDepartmentRef extends AppEntityRef {
    protected AppInstitutionDepartmentRef() {
    }
}

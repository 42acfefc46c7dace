package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a type of institution department.
 */
public class AppInstitutionDepartmentTypeRef extends AppEntityRef {
    protected AppInstitutionDepartmentTypeRef() {
    }
}

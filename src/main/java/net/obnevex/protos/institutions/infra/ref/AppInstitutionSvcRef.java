package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a service of an institution's department.
 */
public class AppInstitutionSvcRef extends AppEntityRef {
    protected AppInstitutionSvcRef() {
    }
}

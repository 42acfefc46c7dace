package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a user of an institution.
 */
public class AppInstitutionUserRef extends AppEntityRef {
    protected AppInstitutionUserRef() {
    }
}

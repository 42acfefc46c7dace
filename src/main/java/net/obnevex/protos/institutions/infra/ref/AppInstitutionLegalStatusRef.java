package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a legal status of an institution.
 */
public class AppInstitutionLegalStatusRef extends AppEntityRef {
    protected AppInstitutionLegalStatusRef() {
    }
}

package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to an area of an institution.
 */
public class AppInstitutionAreaRef extends AppEntityRef {
    protected AppInstitutionAreaRef() {
    }
}

package net.obnevex.protos.institutions.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to the activity of an institution.
 */
public class AppInstitutionActivityRef extends AppEntityRef {
    protected AppInstitutionActivityRef() {
    }

    public AppInstitutionActivityRef(String id, String name) {
        super(id, name, "AppInstitutionActivity");
    }
}

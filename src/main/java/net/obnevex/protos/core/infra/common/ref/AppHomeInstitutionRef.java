/*
 * A reference to a home institution whose entity type name is fixed to "AppHomeInstitution". The
 * shorter constructors leave the missing fields null, and of turns a blank id into no reference at
 * all.
 */
package net.obnevex.protos.core.infra.common.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to the home institution that an entity belongs to.
 */
public class AppHomeInstitutionRef extends AppEntityRef {
    /**
     * Leaves every field unset; only this class and its subclasses can call it.
     */
    protected AppHomeInstitutionRef() {
    }

    public AppHomeInstitutionRef(String id) {
        this(id, null, null, null, null);
    }

    public AppHomeInstitutionRef(String id, String name) {
        this(id, name, null, null, null);
    }

    /**
     * Each of the other constructors ends here, passing the fixed type name to AppEntityRef.
     */
    public AppHomeInstitutionRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AppHomeInstitution");
    }

    public static AppHomeInstitutionRef of(String id) {
        // A blank id gives null rather than a ref with a blank id.
        return NBlankable.isBlank(id) ? null : new AppHomeInstitutionRef(id);
    }
}

/*
 * A reference to a group of users, with its entity type name fixed to "AppUserGroup". Shorter
 * constructors fill the missing fields with null, and of gives no reference for a blank id.
 */
package net.obnevex.protos.core.infra.common.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a group of users.
 */
public class AppUserGroupRef extends AppEntityRef {
    /**
     * Leaves every field unset; only this class and its subclasses can call it.
     */
    protected AppUserGroupRef() {
    }

    public AppUserGroupRef(String id) {
        this(id, null, null, null, null);
    }

    public AppUserGroupRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AppUserGroupRef(String id, String name, String shortName, String longName, String photo) {
        // Each of the other constructors ends here with the fixed type name.
        super(id, name, shortName, longName, photo, "AppUserGroup");
    }

    public static AppUserGroupRef of(String id) {
        // A blank id gives null rather than a ref with a blank id.
        return NBlankable.isBlank(id) ? null : new AppUserGroupRef(id);
    }
}

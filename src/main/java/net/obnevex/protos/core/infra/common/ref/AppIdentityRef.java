/*
 * A reference to an identity, with its entity type name fixed to "AppIdentity". Shorter
 * constructors fill the missing fields with null, and of gives no reference for a blank id.
 */
package net.obnevex.protos.core.infra.common.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to an identity (a person or an organisation).
 */
public class AppIdentityRef extends AppEntityRef {
    /**
     * Leaves every field unset; only this class and its subclasses can call it.
     */
    protected AppIdentityRef() {
    }

    public AppIdentityRef(String id) {
        this(id, null, null, null, null);
    }

    public AppIdentityRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AppIdentityRef(String id, String name, String shortName, String longName, String photo) {
        // Each of the other constructors ends here with the fixed type name.
        super(id, name, shortName, longName, photo, "AppIdentity");
    }

    public static AppIdentityRef of(String id) {
        // A blank id gives null rather than a ref with a blank id.
        return NBlankable.isBlank(id) ? null : new AppIdentityRef(id);
    }
}

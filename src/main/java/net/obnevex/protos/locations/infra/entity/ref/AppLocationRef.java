package net.obnevex.protos.locations.infra.entity.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a location (a place where things are kept).
 */
public class AppLocationRef extends AppEntityRef {
    protected AppLocationRef() {
    }

    public AppLocationRef(String id, String name) {
        super(id, name, "AppLocation");
    }
}

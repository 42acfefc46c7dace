package net.obnevex.protos.grc.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.grc.infra.entity.GrcControl;

@Generated
public class GrcControlRef extends AppEntityRef {
     protected GrcControlRef() {
    }

    public GrcControlRef(String id) {
        this(id, null, null, null, null);
    }

    public GrcControlRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public GrcControlRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "GrcControl");
    }

    public GrcControlRef(GrcControl entity) {
        super(entity,"GrcControl");
    }

    public static GrcControlRef of(String id) {
        return NBlankable.isBlank(id) ? null : new GrcControlRef(id);
    }


    public static GrcControlRef of(GrcControl entity) {
        if (entity == null) {
            return null;
        }
        return new GrcControlRef(entity);
    }

}

package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProjectRole;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmProjectRoleRef extends AppEntityRef {

    protected ItsmProjectRoleRef() {
    }

    public ItsmProjectRoleRef(String id) {
        this(id, null, null, null, null);
    }

    public ItsmProjectRoleRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public ItsmProjectRoleRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "ItsmProjectRole");
    }

    public ItsmProjectRoleRef(ItsmProjectRole entity, String photo) {
        super(entity, "ItsmProjectRole");
    }

    public static ItsmProjectRoleRef of(String id) {
        return net.obnevex.nuts.util.NBlankable.isBlank(id) ? null : new ItsmProjectRoleRef(id);
    }

    public static ItsmProjectRoleRef of(ItsmProjectRole entity) {
        if (entity == null) {
            return null;
        }
        return new ItsmProjectRoleRef(entity, null);
    }
}

package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmTaskListStatus;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmTaskListStatusRef extends AppEntityRef {

    protected ItsmTaskListStatusRef() {
    }

    public ItsmTaskListStatusRef(String id) {
        this(id, null, null, null, null);
    }

    public ItsmTaskListStatusRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public ItsmTaskListStatusRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "ItsmTaskListStatus");
    }

    public ItsmTaskListStatusRef(ItsmTaskListStatus entity) {
        super(entity, "ItsmTaskListStatus");
    }

    public static ItsmTaskListStatusRef of(String id) {
        if (NBlankable.isBlank(id)) {
            return null;
        }
        return new ItsmTaskListStatusRef(id);
    }

    public static ItsmTaskListStatusRef of(ItsmTaskListStatus entity) {
        if (entity == null) {
            return null;
        }
        return new ItsmTaskListStatusRef(entity);
    }
}

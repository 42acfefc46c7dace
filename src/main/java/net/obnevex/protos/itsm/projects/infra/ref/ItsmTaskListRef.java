package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmTaskList;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmTaskListRef extends AppEntityRef {

    protected ItsmTaskListRef() {
    }

    public ItsmTaskListRef(String id) {
        this(id, null, null, null, null);
    }

    public ItsmTaskListRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public ItsmTaskListRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "ItsmTaskList");
    }

    public ItsmTaskListRef(ItsmTaskList entity) {
        super(entity, "ItsmTaskList");
    }

    public static ItsmTaskListRef of(String id) {
        if (NBlankable.isBlank(id)) {
            return null;
        }
        return new ItsmTaskListRef(id);
    }

    public static ItsmTaskListRef of(ItsmTaskList entity) {
        if (entity == null) {
            return null;
        }
        return new ItsmTaskListRef(entity);
    }
}

package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmSoftwareVersion;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmSoftwareVersionRef extends AppEntityRef {

    protected ItsmSoftwareVersionRef() {
    }

    public ItsmSoftwareVersionRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmSoftwareVersionRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmSoftwareVersionRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmSoftwareVersion");
    }

    public ItsmSoftwareVersionRef(ItsmSoftwareVersion entity) {
        super(entity,"ItsmSoftwareVersion");
    }

    public static ItsmSoftwareVersionRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmSoftwareVersionRef(id);
    }
    public static ItsmSoftwareVersionRef of(ItsmSoftwareVersion entity){
        if(entity==null){
            return null;
        }
        return new ItsmSoftwareVersionRef(entity);
    }
}

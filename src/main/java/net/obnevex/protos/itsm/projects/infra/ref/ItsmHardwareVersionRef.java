package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmHardwareVersion;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmHardwareVersionRef extends AppEntityRef {

    protected ItsmHardwareVersionRef() {
    }

    public ItsmHardwareVersionRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmHardwareVersionRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmHardwareVersionRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmHardwareVersion");
    }

    public ItsmHardwareVersionRef(ItsmHardwareVersion entity) {
        super(entity,"ItsmHardwareVersion");
    }

    public static ItsmHardwareVersionRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmHardwareVersionRef(id);
    }
    public static ItsmHardwareVersionRef of(ItsmHardwareVersion entity){
        if(entity==null){
            return null;
        }
        return new ItsmHardwareVersionRef(entity);
    }
}

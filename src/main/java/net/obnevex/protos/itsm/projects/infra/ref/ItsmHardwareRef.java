package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmHardware;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmHardwareRef extends AppEntityRef {

    protected ItsmHardwareRef() {
    }

    public ItsmHardwareRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmHardwareRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmHardwareRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmHardware");
    }

    public ItsmHardwareRef(ItsmHardware entity) {
        super(entity,"ItsmHardware");
    }

    public static ItsmHardwareRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmHardwareRef(id);
    }
    public static ItsmHardwareRef of(ItsmHardware entity){
        if(entity==null){
            return null;
        }
        return new ItsmHardwareRef(entity);
    }
}

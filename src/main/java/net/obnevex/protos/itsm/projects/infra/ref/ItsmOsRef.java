package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmOs;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmOsRef extends AppEntityRef {

    protected ItsmOsRef() {
    }

    public ItsmOsRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmOsRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmOsRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmOs");
    }

    public ItsmOsRef(ItsmOs entity) {
        super(entity,"ItsmOs");
    }

    public static ItsmOsRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmOsRef(id);
    }
    public static ItsmOsRef of(ItsmOs entity){
        if(entity==null){
            return null;
        }
        return new ItsmOsRef(entity);
    }
}

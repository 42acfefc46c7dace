package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmEnv;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmEnvRef extends AppEntityRef {

    protected ItsmEnvRef() {
    }

    public ItsmEnvRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmEnvRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmEnvRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmEnv");
    }

    public ItsmEnvRef(ItsmEnv entity) {
        super(entity,"ItsmEnv");
    }

    public static ItsmEnvRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmEnvRef(id);
    }
    public static ItsmEnvRef of(ItsmEnv entity){
        if(entity==null){
            return null;
        }
        return new ItsmEnvRef(entity);
    }
}

package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmOsVersion;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmOsVersionRef extends AppEntityRef {

    protected ItsmOsVersionRef() {
    }

    public ItsmOsVersionRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmOsVersionRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmOsVersionRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmOsVersion");
    }

    public ItsmOsVersionRef(ItsmOsVersion entity) {
        super(entity,"ItsmOsVersion");
    }

    public static ItsmOsVersionRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmOsVersionRef(id);
    }
    public static ItsmOsVersionRef of(ItsmOsVersion entity){
        if(entity==null){
            return null;
        }
        return new ItsmOsVersionRef(entity);
    }
}

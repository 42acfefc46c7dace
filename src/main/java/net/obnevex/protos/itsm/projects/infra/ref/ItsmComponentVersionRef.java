package net.obnevex.protos.itsm.projects.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmComponentVersion;

@TypeScriptModel("ItsmProjects")
@Generated
public class ItsmComponentVersionRef extends AppEntityRef {

    protected ItsmComponentVersionRef() {
    }

    public ItsmComponentVersionRef(String id) {
        this(id,null,null,null,null);
    }

    public ItsmComponentVersionRef(String id, String name) {
        this(id,name,null,null,null);
    }

    public ItsmComponentVersionRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name, shortName, longName, photo,"ItsmComponentVersion");
    }

    public ItsmComponentVersionRef(ItsmComponentVersion entity) {
        super(entity,"ItsmComponentVersion");
    }

    public static ItsmComponentVersionRef of(String id){
        return net.obnevex.nuts.util.NBlankable.isBlank(id)?null:new ItsmComponentVersionRef(id);
    }
    public static ItsmComponentVersionRef of(ItsmComponentVersion entity){
        if(entity==null){
            return null;
        }
        return new ItsmComponentVersionRef(entity);
    }
}

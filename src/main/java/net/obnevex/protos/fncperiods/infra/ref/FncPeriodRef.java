package net.obnevex.protos.fncperiods.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.fncperiods.infra.FncPeriodsModuleId;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;

@Generated
@TypeScriptModel(FncPeriodsModuleId.NAME)
public class FncPeriodRef extends AppEntityRef {
    protected FncPeriodRef() {
    }
    public FncPeriodRef(String id) {
        this(id, null, null, null, null);
    }
    public FncPeriodRef(String id, String name) {
        this(id, name, null, null, null);
    }
    public FncPeriodRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FncPeriod");
    }
    public FncPeriodRef(FncPeriod entity) {
        super(entity, "FncPeriod");
    }
    public static FncPeriodRef of(String id){
        return NBlankable.isBlank(id)?null:new FncPeriodRef(id);
    }
    public static FncPeriodRef of(FncPeriod entity){
        return entity==null?null:new FncPeriodRef(entity);
    }
}

package net.obnevex.protos.drivers.dashboard.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.drivers.dashboard.infra.entity.AppDashboard;

@ForModule("Dashboard")
@TypeScriptModel
@Generated
public class AppDashboardRef extends AppEntityRef {
    
    
    protected AppDashboardRef() {    
    }
    public AppDashboardRef(String id) {
        this(id,null,null,null,null);
    }
    public AppDashboardRef(String id, String name) {
        this(id,name,null,null,null);
    }
    public AppDashboardRef(String id, String name, String shortName, String longName, String photo) {
        super(id,name,shortName,longName,photo,"AppDashboard");
    }
    public AppDashboardRef(AppDashboard entity) {
        super(entity,"AppDashboard");
        
    }

    public static AppDashboardRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AppDashboardRef(id);
    }

    public static AppDashboardRef of(AppDashboard entity) {
            if(entity==null){
                    return null;
            }
            return new AppDashboardRef(entity);
    }

}

package net.obnevex.protos.fncperiods.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@Generated
@ModuleIdAnchor
public final class FncPeriodsModuleId {
    public static final String NAME = "FncPeriods";
    private FncPeriodsModuleId() {
    }
}

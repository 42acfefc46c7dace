package net.obnevex.protos.vehicles.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@Generated
@ModuleIdAnchor
public final class AvlVehiclesModuleId {
    public static final String NAME = "Vehicles";

    private AvlVehiclesModuleId() {

    }
}

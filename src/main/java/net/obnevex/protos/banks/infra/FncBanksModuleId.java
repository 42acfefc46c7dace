package net.obnevex.protos.banks.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@Generated
@ModuleIdAnchor
public final class FncBanksModuleId {

    public static final String NAME = "Banks";

    private FncBanksModuleId() {
        // Prevent instantiation
    }
}

package net.obnevex.protos.dynaforms.infra;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
@Generated
public final class DynaFormsModuleId {
    private DynaFormsModuleId() {
    }
    public static final String NAME = "DynaForms";
}

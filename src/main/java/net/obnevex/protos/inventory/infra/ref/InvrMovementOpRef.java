package net.obnevex.protos.inventory.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.inventory.infra.entity.InvrMovementOp;

@TypeScriptModel("Inventory")
@Generated
public class InvrMovementOpRef extends AppEntityRef {
    protected InvrMovementOpRef() {
    }

    public InvrMovementOpRef(InvrMovementOp entity) {
        super(entity, "InvrMovementOp");
    }

    public static InvrMovementOpRef of(InvrMovementOp entity) {
        return entity == null ? null : new InvrMovementOpRef(entity);
    }
}
